/*
 * Builds a logging recorder around the console runtime config and calls initializeLogging once
 * with the log configs. Every collection it passes is newly created and empty: discovered
 * components, category levels, handlers, named handlers and the three formatter lists. So no extra
 * handlers or formatters from other steps are installed. ApplicationImpl runs it as the first step
 * of doStart. The step puts nothing into the shared context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Installs the configured log handlers and formats. Nothing is logged before this step runs, so it runs first.
 */
public class LoggingResourceProcessor$setupLoggingRuntimeInit1899082837 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        // Records the step's name on the shared context before any work starts.
        context.setCurrentBuildStepName("LoggingResourceProcessor.setupLoggingRuntimeInit");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] params) {
        // The recorder constructor takes the console config wrapped in a RuntimeValue.
        io.quarkus.runtime.RuntimeValue<io.quarkus.runtime.console.ConsoleRuntimeConfig> consoleRuntimeConfig = new io.quarkus.runtime.RuntimeValue<io.quarkus.runtime.console.ConsoleRuntimeConfig>(io.quarkus.runtime.generated.Config.ConsoleRuntimeConfig);
        io.quarkus.runtime.logging.LoggingSetupRecorder LoggingSetupRecorder = new io.quarkus.runtime.logging.LoggingSetupRecorder(consoleRuntimeConfig);
        // No discovered log components are passed.
        io.quarkus.runtime.logging.DiscoveredLogComponents discoveredLogComponents = io.quarkus.runtime.logging.DiscoveredLogComponents.ofEmpty();
        // The map is empty, so no category gets a default minimum level from this step.
        java.util.HashMap categoryDefaultMinLevels = new java.util.HashMap();
        java.util.ArrayList handlers = new java.util.ArrayList();
        java.util.ArrayList namedHandlers = new java.util.ArrayList();
        java.util.ArrayList consoleFormatters = new java.util.ArrayList();
        java.util.ArrayList fileFormatters = new java.util.ArrayList();
        java.util.ArrayList syslogFormatters = new java.util.ArrayList();
        // valueOf resolves the LaunchMode constant by name. A name that matches no constant throws
        // IllegalArgumentException at startup.
        io.quarkus.runtime.LaunchMode launchMode = io.quarkus.runtime.LaunchMode.valueOf("NORMAL");
        // Arguments are positional. The booleans and nulls must keep the order that
        // initializeLogging declares.
        LoggingSetupRecorder.initializeLogging(io.quarkus.runtime.generated.Config.LogConfig, io.quarkus.runtime.generated.Config.LogBuildTimeConfig, discoveredLogComponents, categoryDefaultMinLevels, false, null, null, handlers, namedHandlers, consoleFormatters, fileFormatters, syslogFormatters, null, launchMode, true);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
