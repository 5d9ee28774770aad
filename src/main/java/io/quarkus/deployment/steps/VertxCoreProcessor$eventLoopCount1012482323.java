/*
 * Computes the event loop thread count from Config.VertxConfiguration via
 * VertxCoreRecorder.calculateEventLoopThreads and stores the returned Supplier under proxykey55 in
 * the StartupContext.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

public class VertxCoreProcessor$eventLoopCount1012482323 implements StartupTask {

  public VertxCoreProcessor$eventLoopCount1012482323() {
  }

  public void deploy(StartupContext context) {
    context.setCurrentBuildStepName("VertxCoreProcessor.eventLoopCount");
    deploy_0(context, this.$quarkus$createArray());
  }

  public void deploy_0(StartupContext context, Object[] args) {
  {
    io.quarkus.vertx.core.runtime.VertxCoreRecorder recorder =  new io.quarkus.vertx.core.runtime.VertxCoreRecorder();
    io.quarkus.vertx.core.runtime.config.VertxConfiguration vertxConfiguration = Config.VertxConfiguration;
    // The count is returned behind a Supplier, so the context holds the Supplier itself rather
    // than a plain number.
    java.util.function.Supplier eventLoopThreads = recorder.calculateEventLoopThreads(vertxConfiguration);
    context.putValue("proxykey55", eventLoopThreads);
  }
  }

  public Object[] $quarkus$createArray() {
    return new Object[0];
  }
}
