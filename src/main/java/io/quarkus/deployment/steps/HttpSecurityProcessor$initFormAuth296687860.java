/*
 * Builds an HttpSecurityRecorder the same way as the other HttpSecurityProcessor steps and asks it
 * for the form-login POST handler. It stores that handler in the shared context so that later
 * router steps can read it by key. It runs in doStart.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Stores the handler of POST /j_security_check, which resolves the deferred identity, under "proxykey68".
 */
public class HttpSecurityProcessor$initFormAuth296687860 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        // Records the step's name on the shared context before any work starts.
        context.setCurrentBuildStepName("HttpSecurityProcessor.initFormAuth");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] params) {
        io.quarkus.vertx.http.runtime.HttpBuildTimeConfig HttpBuildTimeConfig = io.quarkus.runtime.generated.Config.HttpBuildTimeConfig;
        // The runtime HTTP configuration is wrapped because the recorder constructor takes a
        // RuntimeValue.
        io.quarkus.runtime.RuntimeValue<io.quarkus.vertx.http.runtime.HttpConfiguration> httpConfigurationValue = new io.quarkus.runtime.RuntimeValue<io.quarkus.vertx.http.runtime.HttpConfiguration>(io.quarkus.runtime.generated.Config.HttpConfiguration_2);
        io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder HttpSecurityRecorder = new io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder(httpConfigurationValue, HttpBuildTimeConfig);
        // formAuthPostHandler takes no arguments, so its only configured inputs are the two
        // configs passed to the recorder's constructor.
        io.vertx.core.Handler formAuthPostHandler = HttpSecurityRecorder.formAuthPostHandler();
        context.putValue("proxykey68", formAuthPostHandler);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
