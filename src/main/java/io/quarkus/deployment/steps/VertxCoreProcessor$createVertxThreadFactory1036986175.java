/*
 * Takes a thread factory for the current launch mode from a new VertxCoreRecorder and stores it in
 * the shared context. In doStart it runs right after logging setup and before
 * ThreadPoolSetup.createExecutor.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Stores the thread factory of the main executor under "proxykey5", where ThreadPoolSetup.createExecutor reads it.
 */
public class VertxCoreProcessor$createVertxThreadFactory1036986175 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        // Records the step's name on the shared context before any work starts.
        context.setCurrentBuildStepName("VertxCoreProcessor.createVertxThreadFactory");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] params) {
        io.quarkus.vertx.core.runtime.VertxCoreRecorder VertxCoreRecorder = new io.quarkus.vertx.core.runtime.VertxCoreRecorder();
        // valueOf resolves the constant by name. A name that matches no constant throws
        // IllegalArgumentException.
        io.quarkus.runtime.LaunchMode launchMode = io.quarkus.runtime.LaunchMode.valueOf("NORMAL");
        // The factory depends only on the launch mode passed in.
        java.util.concurrent.ThreadFactory threadFactory = VertxCoreRecorder.createThreadFactory(launchMode);
        context.putValue("proxykey5", threadFactory);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
