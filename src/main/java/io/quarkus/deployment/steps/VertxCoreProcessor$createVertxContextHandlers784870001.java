/*
 * Takes the execution context handler from a new VertxCoreRecorder and stores it in the shared
 * context. In doStart it runs before the executor is created.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Stores the context handler of the main executor under "proxykey10", where ThreadPoolSetup.createExecutor reads it.
 */
public class VertxCoreProcessor$createVertxContextHandlers784870001 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        // Records the step's name on the shared context before any work starts.
        context.setCurrentBuildStepName("VertxCoreProcessor.createVertxContextHandlers");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] params) {
        io.quarkus.vertx.core.runtime.VertxCoreRecorder VertxCoreRecorder = new io.quarkus.vertx.core.runtime.VertxCoreRecorder();
        // executionContextHandler takes no arguments and reads no value from the shared context.
        org.jboss.threads.ContextHandler contextHandler = VertxCoreRecorder.executionContextHandler();
        context.putValue("proxykey10", contextHandler);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
