/*
 * Creates the shared executor. An ExecutorRecorder built from Config.ThreadPoolConfig sets up a
 * ScheduledExecutorService for NORMAL launch mode, using the shutdown context, the thread factory
 * at proxykey5 and the context handler at proxykey10. The executor is stored under proxykey18.
 * SyntheticBeansProcessor.initRuntime, UndertowBuildStep.boot and VertxCoreProcessor.build all
 * read proxykey18, so this step must run before them.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

public class ThreadPoolSetup$createExecutor2117483448 implements StartupTask {

  public ThreadPoolSetup$createExecutor2117483448() {
  }

  public void deploy(StartupContext context) {
    context.setCurrentBuildStepName("ThreadPoolSetup.createExecutor");
    deploy_0(context, this.$quarkus$createArray());
  }

  public void deploy_0(StartupContext context, Object[] args) {
  {
    io.quarkus.runtime.ThreadPoolConfig threadPoolConfig = Config.ThreadPoolConfig;
    io.quarkus.runtime.ExecutorRecorder recorder =  new io.quarkus.runtime.ExecutorRecorder(threadPoolConfig);
    io.quarkus.runtime.ShutdownContext shutdownContext = (io.quarkus.runtime.ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext");
    // Enum.valueOf throws IllegalArgumentException unless the string exactly matches a constant
    // name.
    io.quarkus.runtime.LaunchMode launchMode = io.quarkus.runtime.LaunchMode.valueOf("NORMAL");
    java.util.concurrent.ThreadFactory threadFactory = (java.util.concurrent.ThreadFactory) context.getValue("proxykey5");
    org.jboss.threads.ContextHandler contextHandler = (org.jboss.threads.ContextHandler) context.getValue("proxykey10");
    java.util.concurrent.ScheduledExecutorService executor = recorder.setupRunTime(shutdownContext, launchMode, threadFactory, contextHandler);
    // Stored as the scheduled type; the readers in this document cast it to ExecutorService or
    // pass it as Object.
    context.putValue("proxykey18", executor);
  }
  }

  public Object[] $quarkus$createArray() {
    return new Object[0];
  }
}
