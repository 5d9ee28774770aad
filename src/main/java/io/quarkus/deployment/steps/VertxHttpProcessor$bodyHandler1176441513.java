/*
 * Builds the HTTP request body handler at startup and publishes it in the shared startup context
 * under proxykey80, where later startup tasks can fetch it by that key. deploy records the step
 * name and then calls deploy_0, which builds a VertxHttpRecorder from four configuration objects
 * in the generated Config class and asks it for the handler.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class VertxHttpProcessor$bodyHandler1176441513 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.bodyHandler");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] params) {
        io.quarkus.vertx.http.runtime.HttpBuildTimeConfig HttpBuildTimeConfig = io.quarkus.runtime.generated.Config.HttpBuildTimeConfig;
        io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig ManagementInterfaceBuildTimeConfig = io.quarkus.runtime.generated.Config.ManagementInterfaceBuildTimeConfig;
        io.quarkus.vertx.http.runtime.HttpConfiguration HttpConfiguration_2 = io.quarkus.runtime.generated.Config.HttpConfiguration_2;
        io.quarkus.vertx.http.runtime.management.ManagementInterfaceConfiguration ManagementInterfaceConfiguration = io.quarkus.runtime.generated.Config.ManagementInterfaceConfiguration;
        // Both runtime configurations are wrapped in RuntimeValue because the recorder constructor
        // takes them in that form, while the two build-time configurations are passed in directly.
        io.quarkus.runtime.RuntimeValue<io.quarkus.vertx.http.runtime.HttpConfiguration> httpConfigurationValue = new io.quarkus.runtime.RuntimeValue<io.quarkus.vertx.http.runtime.HttpConfiguration>(HttpConfiguration_2);
        io.quarkus.runtime.RuntimeValue<io.quarkus.vertx.http.runtime.management.ManagementInterfaceConfiguration> managementConfigurationValue = new io.quarkus.runtime.RuntimeValue<io.quarkus.vertx.http.runtime.management.ManagementInterfaceConfiguration>(ManagementInterfaceConfiguration);
        io.quarkus.vertx.http.runtime.VertxHttpRecorder VertxHttpRecorder = new io.quarkus.vertx.http.runtime.VertxHttpRecorder(HttpBuildTimeConfig, ManagementInterfaceBuildTimeConfig, httpConfigurationValue, managementConfigurationValue);
        io.vertx.core.Handler bodyHandler = VertxHttpRecorder.createBodyHandler();
        // Other tasks can reach this handler only through key proxykey80, so renaming the key here
        // breaks every reader of it.
        context.putValue("proxykey80", bodyHandler);
    }

    /**
     * A new zero-length array is returned on each call, and deploy passes it to deploy_0 as
     * params.
     */
    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
