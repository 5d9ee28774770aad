/*
 * The first step of static init. Because it runs first, the value is already present when
 * blockingOP runs directly after it.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Creates the detector that tells Vert.x IO threads apart and stores it under "proxykey1" for BlockingOperationControlBuildStep.blockingOP.
 */
public class VertxCoreProcessor$ioThreadDetector1463825589 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        // Records the step's name on the shared context before any work starts.
        context.setCurrentBuildStepName("VertxCoreProcessor.ioThreadDetector");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] params) {
        io.quarkus.vertx.core.runtime.VertxCoreRecorder VertxCoreRecorder = new io.quarkus.vertx.core.runtime.VertxCoreRecorder();
        // detector takes no arguments, so this step depends on no earlier one.
        io.quarkus.runtime.IOThreadDetector detector = VertxCoreRecorder.detector();
        context.putValue("proxykey1", detector);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
