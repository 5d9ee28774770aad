/*
 * Configures Vert.x at startup, then forces it to start and stores the started instance under
 * proxykey122. The configuration step receives two empty maps, one for message consumer settings
 * and one for codecs keyed by class.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class VertxProcessor$build609260703 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxProcessor.build");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] params) {
        io.quarkus.vertx.runtime.VertxRecorder VertxRecorder = new io.quarkus.vertx.runtime.VertxRecorder();
        java.util.HashMap messageConsumerConfigurations = new java.util.HashMap();
        java.util.HashMap codecByClass = new java.util.HashMap();
        java.util.function.Supplier vertx = (java.util.function.Supplier) context.getValue("proxykey22");
        io.quarkus.runtime.LaunchMode launchMode = io.quarkus.runtime.LaunchMode.valueOf("NORMAL");
        io.quarkus.runtime.ShutdownContext shutdownContext = (io.quarkus.runtime.ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext");
        // Configuration is applied before forceStart is called on the supplier from the same key.
        VertxRecorder.configureVertx(vertx, messageConsumerConfigurations, launchMode, shutdownContext, codecByClass);
        // The supplier is fetched again from proxykey22 instead of reusing the local vertx
        // variable, so both calls get whatever that key holds.
        java.util.function.Supplier vertx1 = (java.util.function.Supplier) context.getValue("proxykey22");
        io.quarkus.runtime.RuntimeValue startedVertx = VertxRecorder.forceStart(vertx1);
        context.putValue("proxykey122", startedVertx);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
