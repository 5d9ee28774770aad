/*
 * Configures Vert.x. A VertxCoreRecorder receives the Vert.x configuration, NORMAL launch mode,
 * the shutdown context, a one-item list of custom worker pools and the executor from proxykey18,
 * and returns a Vert.x supplier stored under proxykey22. The same recorder then yields main and
 * boss event loop group suppliers, stored under proxykey23 and proxykey24.
 * SyntheticBeansProcessor.initRuntime reads all three keys, so this step must deploy before it.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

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
    io.quarkus.vertx.core.runtime.config.VertxConfiguration vertxConfiguration = Config.VertxConfiguration;
    // Capacity one fits the single worker pool value from proxykey8 added next.
    java.util.ArrayList customWorkerPools = new java.util.ArrayList<>(1);
    customWorkerPools.add(context.getValue("proxykey8"));
    io.quarkus.runtime.LaunchMode launchMode = io.quarkus.runtime.LaunchMode.valueOf("NORMAL");
    io.quarkus.runtime.ShutdownContext shutdownContext = (io.quarkus.runtime.ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext");
    java.util.concurrent.ExecutorService executor = (java.util.concurrent.ExecutorService) context.getValue("proxykey18");
    java.util.function.Supplier vertx = recorder.configureVertx(vertxConfiguration, launchMode, shutdownContext, customWorkerPools, executor);
    context.putValue("proxykey22", vertx);
    // mainSupplier and bossSupplier are called on the same recorder instance, after configureVertx
    // has run.
    java.util.function.Supplier mainEventLoopGroup = recorder.mainSupplier();
    context.putValue("proxykey23", mainEventLoopGroup);
    java.util.function.Supplier bossEventLoopGroup = recorder.bossSupplier();
    context.putValue("proxykey24", bossEventLoopGroup);
  }
  }

  public Object[] $quarkus$createArray() {
    return new Object[0];
  }
}
