/*
 * Builds an HttpSecurityRecorder from the runtime HTTP configuration and the build-time HTTP
 * config. It asks the recorder for the basic-auth supplier and puts that supplier into the shared
 * context. It runs in doStart, next to the other HttpSecurityProcessor steps.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Stores the supplier of the BasicAuthenticationMechanism bean under "proxykey66".
 */
public class HttpSecurityProcessor$initBasicAuth1852400379 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        // Records the step's name on the shared context before any work starts.
        context.setCurrentBuildStepName("HttpSecurityProcessor.initBasicAuth");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] params) {
        io.quarkus.vertx.http.runtime.HttpBuildTimeConfig HttpBuildTimeConfig = io.quarkus.runtime.generated.Config.HttpBuildTimeConfig;
        // The recorder constructor takes the runtime HTTP configuration wrapped in a RuntimeValue,
        // so it is wrapped here.
        io.quarkus.runtime.RuntimeValue<io.quarkus.vertx.http.runtime.HttpConfiguration> httpConfigurationValue = new io.quarkus.runtime.RuntimeValue<io.quarkus.vertx.http.runtime.HttpConfiguration>(io.quarkus.runtime.generated.Config.HttpConfiguration_2);
        io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder HttpSecurityRecorder = new io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder(httpConfigurationValue, HttpBuildTimeConfig);
        // setupBasicAuth takes the build-time config as its own argument, apart from the copy
        // given to the constructor.
        java.util.function.Supplier basicAuth = HttpSecurityRecorder.setupBasicAuth(HttpBuildTimeConfig);
        context.putValue("proxykey66", basicAuth);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
