/*
 * Reads the Vert.x supplier that an earlier step left under "proxykey22". It passes that supplier
 * with the OIDC config to setupTokenCache and puts the returned supplier into the shared context.
 * In doStart it runs just before OidcBuildStep.setup, which reads the same key.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Stores the supplier of the token introspection and user info cache under "proxykey42".
 */
public class OidcBuildStep$addDefaultCacheBean1770137752 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        // Records the step's name on the shared context before any work starts.
        context.setCurrentBuildStepName("OidcBuildStep.addDefaultCacheBean");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] params) {
        io.quarkus.oidc.runtime.OidcRecorder OidcRecorder = new io.quarkus.oidc.runtime.OidcRecorder();
        // The cast is unchecked, so the producing step must have stored a Supplier under this key
        // before this step runs.
        java.util.function.Supplier vertx = (java.util.function.Supplier) context.getValue("proxykey22");
        java.util.function.Supplier tokenCache = OidcRecorder.setupTokenCache(io.quarkus.runtime.generated.Config.OidcConfig, vertx);
        context.putValue("proxykey42", tokenCache);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
