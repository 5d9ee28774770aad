/*
 * Makes one recorder call during static init with the Micrometer config and two literal path
 * strings. It puts nothing into the shared context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Makes the global registry the root of the Micrometer metrics.
 */
public class MicrometerProcessor$createRootRegistry1773181276 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        // Records the step's name on the shared context before any work starts.
        context.setCurrentBuildStepName("MicrometerProcessor.createRootRegistry");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] params) {
        io.quarkus.micrometer.runtime.MicrometerRecorder MicrometerRecorder = new io.quarkus.micrometer.runtime.MicrometerRecorder();
        // The two paths are literals, so changing them here changes what the recorder receives. No
        // config lookup is involved.
        MicrometerRecorder.createRootRegistry(io.quarkus.runtime.generated.Config.MicrometerConfig, "/q/", "/");
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
