/*
 * During static init, calls route and getHandler twice each, then fallbackRoute and
 * getFallbackHandler twice each, all on one recorder. Each result is put under its own key, so
 * eight values are stored and nothing is read from the context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Stores the route customizers and handlers of the metrics endpoint: the Prometheus ones under "proxykey82" to "proxykey87", the fallback ones under "proxykey88" to "proxykey92".
 */
public class PrometheusRegistryProcessor$createPrometheusRoute1795006667 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        // Records the step's name on the shared context before any work starts.
        context.setCurrentBuildStepName("PrometheusRegistryProcessor.createPrometheusRoute");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] params) {
        io.quarkus.micrometer.runtime.export.PrometheusRecorder PrometheusRecorder = new io.quarkus.micrometer.runtime.export.PrometheusRecorder();
        // The key numbers skip values, so readers must use exactly these names.
        context.putValue("proxykey82", PrometheusRecorder.route());
        context.putValue("proxykey85", PrometheusRecorder.getHandler());
        context.putValue("proxykey86", PrometheusRecorder.route());
        context.putValue("proxykey87", PrometheusRecorder.getHandler());
        // The fallback pair follows the same route-then-handler pattern as the Prometheus pair
        // above.
        context.putValue("proxykey88", PrometheusRecorder.fallbackRoute());
        context.putValue("proxykey90", PrometheusRecorder.getFallbackHandler());
        context.putValue("proxykey91", PrometheusRecorder.fallbackRoute());
        context.putValue("proxykey92", PrometheusRecorder.getFallbackHandler());
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
