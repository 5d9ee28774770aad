/*
 * Builds a CORSRecorder from the runtime HTTP configuration and stores its handler in the shared
 * context during doStart, before the router is preinitialized.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Stores the CORS filter, built from the runtime HTTP configuration, under "proxykey38".
 */
public class VertxHttpProcessor$cors1355075351 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        // Records the step's name on the shared context before any work starts.
        context.setCurrentBuildStepName("VertxHttpProcessor.cors");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] params) {
        // Unlike the HttpSecurityRecorder steps, this recorder takes the config root directly, not
        // wrapped in a RuntimeValue.
        io.quarkus.vertx.http.runtime.cors.CORSRecorder CORSRecorder = new io.quarkus.vertx.http.runtime.cors.CORSRecorder(io.quarkus.runtime.generated.Config.HttpConfiguration_2);
        io.vertx.core.Handler corsHandler = CORSRecorder.corsHandler();
        context.putValue("proxykey38", corsHandler);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
