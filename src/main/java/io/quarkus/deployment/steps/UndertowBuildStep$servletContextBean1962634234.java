/*
 * Wraps the runtime HTTP configuration in a RuntimeValue, builds an UndertowDeploymentRecorder
 * from it and stores the recorder's ServletContext supplier in the shared context. ApplicationImpl
 * runs it during static init, directly after UndertowBuildStep.build.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Stores the supplier of the ServletContext bean under "proxykey105".
 */
public class UndertowBuildStep$servletContextBean1962634234 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        // Records the step's name on the shared context before any work starts.
        context.setCurrentBuildStepName("UndertowBuildStep.servletContextBean");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] params) {
        // The recorder constructor takes the configuration wrapped in a RuntimeValue.
        io.quarkus.runtime.RuntimeValue<io.quarkus.vertx.http.runtime.HttpConfiguration> httpConfigurationValue = new io.quarkus.runtime.RuntimeValue<io.quarkus.vertx.http.runtime.HttpConfiguration>(io.quarkus.runtime.generated.Config.HttpConfiguration_2);
        io.quarkus.undertow.runtime.UndertowDeploymentRecorder UndertowDeploymentRecorder = new io.quarkus.undertow.runtime.UndertowDeploymentRecorder(httpConfigurationValue);
        // servletContextSupplier takes no arguments. The only input this step gives the recorder
        // is the constructor's configuration.
        java.util.function.Supplier servletContext = UndertowDeploymentRecorder.servletContextSupplier();
        context.putValue("proxykey105", servletContext);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
