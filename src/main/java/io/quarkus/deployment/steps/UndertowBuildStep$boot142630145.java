package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

/**
 * Starts the servlet container on the deployment manager stored under proxykey250 and stores the
 * startUndertow result under proxykey252.
 */
public class UndertowBuildStep$boot142630145 implements StartupTask {

  public UndertowBuildStep$boot142630145() {
  }

  public void deploy(StartupContext context) {
    context.setCurrentBuildStepName("UndertowBuildStep.boot");
    try {
      deploy_0(context, this.$quarkus$createArray());
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void deploy_0(StartupContext context, Object[] args) throws Exception {
  {
    io.quarkus.vertx.http.runtime.HttpConfiguration httpConfiguration = (io.quarkus.vertx.http.runtime.HttpConfiguration) Config.HttpConfiguration_2;
    RuntimeValue runtimeValue$v = new RuntimeValue(httpConfiguration);
    io.quarkus.undertow.runtime.UndertowDeploymentRecorder recorder =  new io.quarkus.undertow.runtime.UndertowDeploymentRecorder(runtimeValue$v);
    Object deploymentManagerBuildItem$manager = context.getValue("proxykey250");
    // Security is set up on the manager before that same manager is passed to startUndertow below.
    recorder.setupSecurity((io.undertow.servlet.api.DeploymentManager) deploymentManagerBuildItem$manager);
    // Passed empty, since no registry items are added in this step.
    java.util.ArrayList bootstrapRegistryItems = (java.util.ArrayList) new java.util.ArrayList<>();
    io.quarkus.undertow.runtime.ServletRuntimeConfig servletRuntimeConfig = (io.quarkus.undertow.runtime.ServletRuntimeConfig) Config.ServletRuntimeConfig_2;
    io.quarkus.vertx.http.runtime.HttpBuildTimeConfig httpBuildTimeConfig = (io.quarkus.vertx.http.runtime.HttpBuildTimeConfig) Config.HttpBuildTimeConfig;
    Object runtimeValue = context.getValue("io.quarkus.runtime.ShutdownContext");
    // This is the executor from ThreadPoolSetup.createExecutor. It is cast to ExecutorService, so
    // the stored value must implement that interface.
    Object runtimeValue2 = context.getValue("proxykey18");
    Object runtimeValue3 = context.getValue("proxykey250");
    Object resultFinal = recorder.startUndertow((io.quarkus.runtime.ShutdownContext) runtimeValue, (java.util.concurrent.ExecutorService) runtimeValue2, (io.undertow.servlet.api.DeploymentManager) runtimeValue3, (java.util.List) bootstrapRegistryItems, (io.quarkus.undertow.runtime.ServletRuntimeConfig) servletRuntimeConfig, (io.quarkus.vertx.http.runtime.HttpBuildTimeConfig) httpBuildTimeConfig);
    context.putValue("proxykey252", (Object) resultFinal);
  }
  }

  public Object[] $quarkus$createArray() {
    return new Object[0];
  }
}
