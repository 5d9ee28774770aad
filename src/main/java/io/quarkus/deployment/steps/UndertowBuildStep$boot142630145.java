/*
 * Boots the servlet container. An UndertowDeploymentRecorder built around the HTTP configuration
 * first applies security to the deployment manager at proxykey250. It then starts Undertow with
 * that manager, the executor from proxykey18 and the servlet and build-time HTTP settings. The
 * resulting Vert.x handler is stored under proxykey252, and security is applied to the manager
 * before startUndertow receives it.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

public class UndertowBuildStep$boot142630145 implements StartupTask {

  public UndertowBuildStep$boot142630145() {
  }

  /**
   * deploy_0 declares throws Exception but deploy does not. Any exception, checked or unchecked,
   * is therefore rethrown inside a RuntimeException that keeps the original as its cause.
   */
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
    io.quarkus.vertx.http.runtime.HttpConfiguration httpConfiguration = Config.HttpConfiguration_2;
    RuntimeValue httpConfigurationValue = new RuntimeValue(httpConfiguration);
    io.quarkus.undertow.runtime.UndertowDeploymentRecorder recorder =  new io.quarkus.undertow.runtime.UndertowDeploymentRecorder(httpConfigurationValue);
    io.undertow.servlet.api.DeploymentManager manager = (io.undertow.servlet.api.DeploymentManager) context.getValue("proxykey250");
    recorder.setupSecurity(manager);
    // Passed to startUndertow empty; nothing is added to it in this method.
    java.util.ArrayList bootstrapRegistryItems = new java.util.ArrayList<>();
    io.quarkus.undertow.runtime.ServletRuntimeConfig servletRuntimeConfig = Config.ServletRuntimeConfig_2;
    io.quarkus.vertx.http.runtime.HttpBuildTimeConfig httpBuildTimeConfig = Config.HttpBuildTimeConfig;
    io.quarkus.runtime.ShutdownContext shutdownContext = (io.quarkus.runtime.ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext");
    // proxykey18 holds the ScheduledExecutorService from ThreadPoolSetup.createExecutor, which is
    // an ExecutorService, so this cast holds.
    java.util.concurrent.ExecutorService executor = (java.util.concurrent.ExecutorService) context.getValue("proxykey18");
    io.vertx.core.Handler servletHandler = recorder.startUndertow(shutdownContext, executor, manager, bootstrapRegistryItems, servletRuntimeConfig, httpBuildTimeConfig);
    context.putValue("proxykey252", servletHandler);
  }
  }

  public Object[] $quarkus$createArray() {
    return new Object[0];
  }
}
