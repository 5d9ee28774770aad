/*
 * A startup task that starts the container and publishes it. deploy_0 reads the ShutdownContext
 * stored earlier in the StartupContext and passes it to initContainer. It then wraps the container
 * with an empty listener list in a BeanContainer and stores that for later tasks.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Starts the ArC container on the components that ComponentsProvider lists, and stores its BeanContainer under "proxykey217".
 */
public class ArcProcessor$generateResources844392269 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ArcProcessor.generateResources");
        // deploy declares no checked exceptions, so anything deploy_0 throws is rethrown wrapped
        // in RuntimeException.
        try {
            deploy_0(context, $quarkus$createArray());
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void deploy_0(StartupContext context, Object[] params) throws Exception {
        io.quarkus.arc.runtime.ArcRecorder ArcRecorder = new io.quarkus.arc.runtime.ArcRecorder();
        // The key is the ShutdownContext class name, as stored earlier in the context.
        io.quarkus.runtime.ShutdownContext shutdownContext = (io.quarkus.runtime.ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext");
        io.quarkus.arc.ArcContainer container = ArcRecorder.initContainer(shutdownContext, null, false);
        java.util.ArrayList listeners = new java.util.ArrayList();
        io.quarkus.arc.runtime.BeanContainer beanContainer = ArcRecorder.initBeanContainer(container, listeners);
        context.putValue("proxykey217", beanContainer);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
