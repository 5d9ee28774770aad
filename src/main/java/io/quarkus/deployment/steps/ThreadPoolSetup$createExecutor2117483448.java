package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

/**
 * Builds the main executor and stores it under proxykey18. VertxCoreProcessor.build,
 * UndertowBuildStep.boot and SyntheticBeansProcessor.initRuntime all read that key, so this step
 * must run before them.
 */
public class ThreadPoolSetup$createExecutor2117483448 implements StartupTask {

  public ThreadPoolSetup$createExecutor2117483448() {
  }

  public void deploy(StartupContext context) {
    context.setCurrentBuildStepName("ThreadPoolSetup.createExecutor");
    deploy_0(context, this.$quarkus$createArray());
  }

  public void deploy_0(StartupContext context, Object[] args) {
  {
    io.quarkus.runtime.ThreadPoolConfig threadPoolConfig = (io.quarkus.runtime.ThreadPoolConfig) Config.ThreadPoolConfig;
    io.quarkus.runtime.ExecutorRecorder recorder =  new io.quarkus.runtime.ExecutorRecorder(threadPoolConfig);
    Object runtimeValue = context.getValue("io.quarkus.runtime.ShutdownContext");
    // Launch mode is fixed to NORMAL. Enum valueOf throws IllegalArgumentException if no constant
    // has that name.
    Object runtimeValue2 = io.quarkus.runtime.LaunchMode.valueOf("NORMAL");
    Object runtimeValue3 = context.getValue("proxykey5");
    Object runtimeValue4 = context.getValue("proxykey10");
    Object resultFinal = recorder.setupRunTime((io.quarkus.runtime.ShutdownContext) runtimeValue, (io.quarkus.runtime.LaunchMode) runtimeValue2, (java.util.concurrent.ThreadFactory) runtimeValue3, (org.jboss.threads.ContextHandler) runtimeValue4);
    context.putValue("proxykey18", (Object) resultFinal);
  }
  }

  public Object[] $quarkus$createArray() {
    return new Object[0];
  }
}
