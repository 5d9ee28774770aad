/*
 * Asks the Vert.x meter binder recorder for an options consumer and puts it into the shared
 * context during static init. The runtime Vert.x steps in doStart come later and find it there.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Stores the Vert.x options consumer that installs the Micrometer metrics adapter under "proxykey8", where VertxCoreProcessor.build reads it.
 */
public class VertxBinderProcessor$build1514299033 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        // Records the step's name on the shared context before any work starts.
        context.setCurrentBuildStepName("VertxBinderProcessor.build");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] params) {
        io.quarkus.micrometer.runtime.binder.vertx.VertxMeterBinderRecorder VertxMeterBinderRecorder = new io.quarkus.micrometer.runtime.binder.vertx.VertxMeterBinderRecorder();
        // The consumer is only created here. The Vert.x options are changed when the reading step
        // applies it.
        java.util.function.Consumer metricsOptions = VertxMeterBinderRecorder.setVertxMetricsOptions();
        context.putValue("proxykey8", metricsOptions);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
