package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Sets up the OIDC tenants from the runtime config on the Vert.x instance stored under "proxykey22", and stores the supplier of the TenantConfigBean under "proxykey34". A tenant that is enabled reads its sign-in server's metadata here.
 */
public class OidcBuildStep$setup635434700 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("OidcBuildStep.setup");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] params) {
        io.quarkus.oidc.runtime.OidcRecorder OidcRecorder = new io.quarkus.oidc.runtime.OidcRecorder();
        java.util.function.Supplier vertx = (java.util.function.Supplier) context.getValue("proxykey22");
        java.util.function.Supplier tenantConfigBean = OidcRecorder.setup(io.quarkus.runtime.generated.Config.OidcConfig, vertx, io.quarkus.runtime.generated.Config.TlsConfig);
        context.putValue("proxykey34", tenantConfigBean);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
