/*
 * Gathers the registry classes to configure, here only PrometheusMeterRegistry, and has the
 * recorder configure them with the Micrometer config and the ShutdownContext. It then passes a
 * consumer read from the shared context to registerMetrics. In doStart it runs after the steps
 * that build Vert.x, the datasources and the synthetic beans.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Adds the Prometheus registry bean to the root registry with the JVM and system binders, then registers the pool metrics stored under "proxykey110".
 */
public class MicrometerProcessor$configureRegistry2125003310 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        // Records the step's name on the shared context before any work starts.
        context.setCurrentBuildStepName("MicrometerProcessor.configureRegistry");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] params) {
        io.quarkus.micrometer.runtime.MicrometerRecorder MicrometerRecorder = new io.quarkus.micrometer.runtime.MicrometerRecorder();
        java.util.HashSet registryClasses = new java.util.HashSet();
        registryClasses.add(io.micrometer.prometheus.PrometheusMeterRegistry.class);
        // The ShutdownContext is looked up under its fully qualified class name and cast.
        io.quarkus.runtime.ShutdownContext shutdownContext = (io.quarkus.runtime.ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext");
        MicrometerRecorder.configureRegistries(io.quarkus.runtime.generated.Config.MicrometerConfig, registryClasses, shutdownContext);
        // Within this step, registerMetrics runs after configureRegistries. The consumer is
        // fetched and cast in the same expression, so the stored value must be a Consumer.
        MicrometerRecorder.registerMetrics((java.util.function.Consumer) context.getValue("proxykey110"));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
