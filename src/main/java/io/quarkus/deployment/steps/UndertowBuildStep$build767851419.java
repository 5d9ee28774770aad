package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Creates the servlet deployment, with no servlets of its own, and boots the servlet container on the BeanContainer stored under "proxykey217". The deployment manager is stored under "proxykey250".
 */
public class UndertowBuildStep$build767851419 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("UndertowBuildStep.build");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] params) {
        io.quarkus.runtime.RuntimeValue<io.quarkus.vertx.http.runtime.HttpConfiguration> httpConfigurationValue = new io.quarkus.runtime.RuntimeValue<io.quarkus.vertx.http.runtime.HttpConfiguration>(io.quarkus.runtime.generated.Config.HttpConfiguration_2);
        io.quarkus.undertow.runtime.UndertowDeploymentRecorder UndertowDeploymentRecorder = new io.quarkus.undertow.runtime.UndertowDeploymentRecorder(httpConfigurationValue);
        java.util.HashSet knownFiles = new java.util.HashSet();
        java.util.HashSet knownDirectories = new java.util.HashSet();
        io.quarkus.runtime.LaunchMode launchMode = io.quarkus.runtime.LaunchMode.valueOf("NORMAL");
        io.quarkus.runtime.ShutdownContext shutdownContext = (io.quarkus.runtime.ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext");
        boolean proactive = io.quarkus.runtime.generated.Config.HttpBuildTimeConfig.auth.proactive;
        // The name, mount point and charset are the ones the build gives a deployment without web.xml.
        io.quarkus.runtime.RuntimeValue deployment = UndertowDeploymentRecorder.createDeployment("test", knownFiles, knownDirectories, launchMode, shutdownContext, "/", "UTF-8", null, null, proactive, null, true);
        io.quarkus.arc.runtime.BeanContainer beanContainer = (io.quarkus.arc.runtime.BeanContainer) context.getValue("proxykey217");
        io.undertow.servlet.api.DeploymentManager manager = UndertowDeploymentRecorder.bootServletContainer(deployment, beanContainer, launchMode, shutdownContext);
        context.putValue("proxykey250", manager);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
