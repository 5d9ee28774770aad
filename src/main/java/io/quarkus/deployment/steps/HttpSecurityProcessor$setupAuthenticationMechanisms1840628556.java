/*
 * Runs during static init in ApplicationImpl. It builds one HttpSecurityRecorder and takes two
 * handlers from it, the authentication filter and the permission-check filter. Each handler goes
 * into the shared context under its own key, so steps in doStart can read them.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Stores the authentication filter under "proxykey100" and the authorization filter under "proxykey103".
 */
public class HttpSecurityProcessor$setupAuthenticationMechanisms1840628556 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        // Records the step's name on the shared context before any work starts.
        context.setCurrentBuildStepName("HttpSecurityProcessor.setupAuthenticationMechanisms");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] params) {
        io.quarkus.vertx.http.runtime.HttpBuildTimeConfig HttpBuildTimeConfig = io.quarkus.runtime.generated.Config.HttpBuildTimeConfig;
        // Reads the runtime HTTP configuration during static init. This works because
        // ApplicationImpl fills Config before it runs the first step.
        io.quarkus.runtime.RuntimeValue<io.quarkus.vertx.http.runtime.HttpConfiguration> httpConfigurationValue = new io.quarkus.runtime.RuntimeValue<io.quarkus.vertx.http.runtime.HttpConfiguration>(io.quarkus.runtime.generated.Config.HttpConfiguration_2);
        io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder HttpSecurityRecorder = new io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder(httpConfigurationValue, HttpBuildTimeConfig);
        // The proactive flag from the build-time auth config is passed straight through, so the
        // filter follows that setting.
        io.vertx.core.Handler authenticationHandler = HttpSecurityRecorder.authenticationMechanismHandler(HttpBuildTimeConfig.auth.proactive);
        context.putValue("proxykey100", authenticationHandler);
        // Both handlers come from the same recorder instance. Readers fetch them by key, so the
        // order of the two puts does not matter to them.
        io.vertx.core.Handler permissionCheckHandler = HttpSecurityRecorder.permissionCheckHandler();
        context.putValue("proxykey103", permissionCheckHandler);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
