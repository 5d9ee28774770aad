/*
 * Creates the router that the other HTTP tasks share, plus a Mutiny router built from it, and
 * stores them under proxykey78 and proxykey83. The route registration task reads proxykey78 and
 * the finalization task reads both keys, so this task has to run before both of them. The router
 * is created from the Vert.x supplier found under proxykey22.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class VertxHttpProcessor$preinitializeRouter1141331088 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.preinitializeRouter");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] params) {
        io.quarkus.vertx.http.runtime.HttpBuildTimeConfig HttpBuildTimeConfig = io.quarkus.runtime.generated.Config.HttpBuildTimeConfig;
        io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig ManagementInterfaceBuildTimeConfig = io.quarkus.runtime.generated.Config.ManagementInterfaceBuildTimeConfig;
        io.quarkus.vertx.http.runtime.HttpConfiguration HttpConfiguration_2 = io.quarkus.runtime.generated.Config.HttpConfiguration_2;
        io.quarkus.vertx.http.runtime.management.ManagementInterfaceConfiguration ManagementInterfaceConfiguration = io.quarkus.runtime.generated.Config.ManagementInterfaceConfiguration;
        io.quarkus.runtime.RuntimeValue<io.quarkus.vertx.http.runtime.HttpConfiguration> httpConfigurationValue = new io.quarkus.runtime.RuntimeValue<io.quarkus.vertx.http.runtime.HttpConfiguration>(HttpConfiguration_2);
        io.quarkus.runtime.RuntimeValue<io.quarkus.vertx.http.runtime.management.ManagementInterfaceConfiguration> managementConfigurationValue = new io.quarkus.runtime.RuntimeValue<io.quarkus.vertx.http.runtime.management.ManagementInterfaceConfiguration>(ManagementInterfaceConfiguration);
        io.quarkus.vertx.http.runtime.VertxHttpRecorder VertxHttpRecorder = new io.quarkus.vertx.http.runtime.VertxHttpRecorder(HttpBuildTimeConfig, ManagementInterfaceBuildTimeConfig, httpConfigurationValue, managementConfigurationValue);
        java.util.function.Supplier vertx = (java.util.function.Supplier) context.getValue("proxykey22");
        io.quarkus.runtime.RuntimeValue router = VertxHttpRecorder.initializeRouter(vertx);
        // Storing the router first lets the next line fetch it through the context, so the Mutiny
        // router is created from the stored value rather than from the local variable.
        context.putValue("proxykey78", router);
        io.quarkus.runtime.RuntimeValue storedRouter = (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey78");
        // createMutinyRouter takes the router's RuntimeValue, so it can only be called after
        // initializeRouter has returned that value.
        io.quarkus.runtime.RuntimeValue mutinyRouter = VertxHttpRecorder.createMutinyRouter(storedRouter);
        context.putValue("proxykey83", mutinyRouter);
    }

    /**
     * The zero-length array returned here becomes params for deploy_0.
     */
    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
