/*
 * Decides from the Micrometer config whether the HTTP server binder and the HTTP client binder are
 * on. It hands both flags and three Micrometer runtime config roots to the recorder, then puts the
 * returned RuntimeValue into the shared StartupContext. ApplicationImpl runs it in doStart, after
 * Config.createRunTimeConfig has filled those roots.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Stores the HttpBinderConfiguration under "proxykey40". The binders are on only where the Micrometer config enables them.
 */
public class HttpBinderProcessor$enableHttpBinders493870921 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        // Records the step's name on the shared context before any work starts.
        context.setCurrentBuildStepName("HttpBinderProcessor.enableHttpBinders");
        deploy_0(context, $quarkus$createArray());
    }

    /**
     * The params array comes from $quarkus$createArray and is empty. This step reads no value from
     * it.
     */
    public void deploy_0(StartupContext context, Object[] params) {
        io.quarkus.micrometer.runtime.config.MicrometerConfig MicrometerConfig = io.quarkus.runtime.generated.Config.MicrometerConfig;
        io.quarkus.micrometer.runtime.MicrometerRecorder MicrometerRecorder = new io.quarkus.micrometer.runtime.MicrometerRecorder();
        // Each flag is computed from its own binder group, so the server and the client can be
        // switched on independently.
        boolean serverEnabled = MicrometerConfig.checkBinderEnabledWithDefault(MicrometerConfig.binder.httpServer);
        boolean clientEnabled = MicrometerConfig.checkBinderEnabledWithDefault(MicrometerConfig.binder.httpClient);
        // Arguments are positional: the two flags come first, then the server, client and Vert.x
        // roots of the Micrometer runtime config.
        io.quarkus.runtime.RuntimeValue httpBinderConfiguration = MicrometerRecorder.configureHttpMetrics(serverEnabled, clientEnabled, io.quarkus.runtime.generated.Config.HttpServerConfig, io.quarkus.runtime.generated.Config.HttpClientConfig, io.quarkus.runtime.generated.Config.VertxConfig);
        context.putValue("proxykey40", httpBinderConfiguration);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
