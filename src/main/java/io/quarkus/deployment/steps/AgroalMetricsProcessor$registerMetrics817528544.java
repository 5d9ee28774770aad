/*
 * A startup task with one step. deploy names the build step on the context, then deploy_0 builds a
 * fresh AgroalMetricsRecorder and stores its result in the StartupContext, where a later task can
 * read it by key.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Stores the consumer that registers the default datasource pool metrics under "proxykey110".
 */
public class AgroalMetricsProcessor$registerMetrics817528544 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("AgroalMetricsProcessor.registerMetrics");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] params) {
        io.quarkus.agroal.runtime.metrics.AgroalMetricsRecorder AgroalMetricsRecorder = new io.quarkus.agroal.runtime.metrics.AgroalMetricsRecorder();
        // The returned consumer is stored without being applied here.
        java.util.function.Consumer poolMetrics = AgroalMetricsRecorder.registerDataSourceMetrics("<default>");
        context.putValue("proxykey110", poolMetrics);
    }

    public Object[] $quarkus$createArray() {
        // deploy_0 never reads params, so an empty array is enough.
        return new Object[0];
    }
}
