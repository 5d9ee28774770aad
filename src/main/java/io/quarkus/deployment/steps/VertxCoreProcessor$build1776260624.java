package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

import java.util.Collection;

/**
 * Configures Vert.x and stores three results: configureVertx under proxykey22, mainSupplier under
 * proxykey23 and bossSupplier under proxykey24. SyntheticBeansProcessor.initRuntime wraps these as
 * the Vertx bean and the two EventLoopGroup beans.
 */
public class VertxCoreProcessor$build1776260624 implements StartupTask {

  public VertxCoreProcessor$build1776260624() {
  }

  public void deploy(StartupContext context) {
    context.setCurrentBuildStepName("VertxCoreProcessor.build");
    deploy_0(context, this.$quarkus$createArray());
  }

  public void deploy_0(StartupContext context, Object[] args) {
  {
    io.quarkus.vertx.core.runtime.VertxCoreRecorder recorder =  new io.quarkus.vertx.core.runtime.VertxCoreRecorder();
    io.quarkus.vertx.core.runtime.config.VertxConfiguration vertxConfiguration = (io.quarkus.vertx.core.runtime.config.VertxConfiguration) Config.VertxConfiguration;
    // Capacity 1 because exactly one custom worker pool item is added.
    java.util.ArrayList customWorkerPoolsBuildItems = (java.util.ArrayList) new java.util.ArrayList<>(1);
    Object customWorkerPoolsBuildItem$customWorkerPools = context.getValue("proxykey8");
    ((Collection)customWorkerPoolsBuildItems).add(customWorkerPoolsBuildItem$customWorkerPools);
    Object runtimeValue$v = io.quarkus.runtime.LaunchMode.valueOf("NORMAL");
    Object runtimeValue = context.getValue("io.quarkus.runtime.ShutdownContext");
    // Requires ThreadPoolSetup.createExecutor to have stored its executor first.
    Object runtimeValue2 = context.getValue("proxykey18");
    Object resultFinal = recorder.configureVertx((io.quarkus.vertx.core.runtime.config.VertxConfiguration) vertxConfiguration, (io.quarkus.runtime.LaunchMode) runtimeValue$v, (io.quarkus.runtime.ShutdownContext) runtimeValue, (java.util.List) customWorkerPoolsBuildItems, (java.util.concurrent.ExecutorService) runtimeValue2);
    context.putValue("proxykey22", (Object) resultFinal);
    Object resultFinal2 = recorder.mainSupplier();
    context.putValue("proxykey23", (Object) resultFinal2);
    Object resultFinal3 = recorder.bossSupplier();
    context.putValue("proxykey24", (Object) resultFinal3);
  }
  }

  public Object[] $quarkus$createArray() {
    return new Object[0];
  }
}
