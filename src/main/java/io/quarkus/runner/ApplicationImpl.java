/*
 * Static initialization sets the log manager property, builds the runtime config, creates the
 * shared context and runs the static steps in a fixed order. doStart stores the command-line
 * arguments, runs the runtime steps and prints the startup time. Steps exchange data only by
 * putting values into STARTUP_CONTEXT and reading them back by key, so each list order is a
 * dependency order. A step must come after every step whose key it reads: ioThreadDetector
 * precedes blockingOP, and the thread factory and context handler steps precede
 * ThreadPoolSetup.createExecutor.
 */
package io.quarkus.runner;

import io.quarkus.bootstrap.runner.Timing;
import io.quarkus.deployment.steps.*;
import io.quarkus.runtime.Application;
import io.quarkus.dev.appstate.ApplicationStateNotification;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.configuration.ConfigUtils;
import io.quarkus.runtime.generated.Config;

/**
 * The application: the static-init steps run once, when this class is initialized, and the runtime
 * steps on start. Both share one StartupContext, whose close on stop runs the shutdown tasks.
 */
public class ApplicationImpl extends Application {

    /**
     * Assigned once in the static block. Values put during static init stay visible to the steps
     * run in doStart.
     */
    static final StartupContext STARTUP_CONTEXT;

    static {
        // Must come before anything touches java.util.logging, because LogManager reads this
        // property once when it first initializes. That is why it is the first statement.
        System.setProperty("java.util.logging.manager", "org.jboss.logmanager.LogManager");
        Timing.staticInitStarted(false);
        // Fills the static Config roots that the steps read. It must precede the first run call,
        // or the steps would see null fields.
        Config.createRunTimeConfig();
        STARTUP_CONTEXT = new StartupContext();
        try {
            // Every step here runs exactly once per class load, whether or not doStart is ever
            // called.
            run(new VertxCoreProcessor$ioThreadDetector1463825589(),
                    new BlockingOperationControlBuildStep$blockingOP558072755(),
                    new VertxBinderProcessor$build1514299033(),
                    new PrometheusRegistryProcessor$createPrometheusRoute1795006667(),
                    new HttpSecurityProcessor$setupAuthenticationMechanisms1840628556(),
                    new ArcProcessor$generateResources844392269(),
                    new MicrometerProcessor$createRootRegistry1773181276(),
                    new DataSourcesExcludedFromHealthChecksProcessor$produceBean674002890(),
                    new AgroalProcessor$generateDataSourceSupportBean1262883253(),
                    new UndertowBuildStep$build767851419(),
                    new UndertowBuildStep$servletContextBean1962634234(),
                    new SyntheticBeansProcessor$initStatic1190120725());
        } catch (Throwable t) {
            // The failure is reported before the rethrow. From a static initializer the JVM wraps
            // a non-Error throwable in ExceptionInInitializerError, and the class cannot be used
            // afterwards.
            ApplicationStateNotification.notifyStartupFailed(t);
            throw t;
        }
    }

    public ApplicationImpl() {
        super(false);
    }

    /**
     * Deploys the steps one by one on the calling thread. The first exception stops the remaining
     * steps and propagates to the caller.
     */
    private static void run(StartupTask... steps) {
        for (StartupTask step : steps) {
            step.deploy(STARTUP_CONTEXT);
        }
    }

    @Override
    protected void doStart(String[] args) {
        // Set before any runtime step runs, so every step can read the arguments from the context.
        STARTUP_CONTEXT.setCommandLineArguments(args);
        // These steps run on every start. Logging comes first and opening the socket comes last,
        // so the port opens only after the router has been finalized.
        run(new LoggingResourceProcessor$setupLoggingRuntimeInit1899082837(),
                new VertxCoreProcessor$createVertxThreadFactory1036986175(),
                new VertxCoreProcessor$createVertxContextHandlers784870001(),
                new ThreadPoolSetup$createExecutor2117483448(),
                new VertxCoreProcessor$eventLoopCount1012482323(),
                new VertxCoreProcessor$build1776260624(),
                new VertxProcessor$build609260703(),
                new HttpBinderProcessor$enableHttpBinders493870921(),
                new HttpSecurityProcessor$initBasicAuth1852400379(),
                new HttpSecurityProcessor$initFormAuth296687860(),
                new VertxHttpProcessor$cors1355075351(),
                new VertxHttpProcessor$preinitializeRouter1141331088(),
                new OidcBuildStep$addDefaultCacheBean1770137752(),
                new OidcBuildStep$setup635434700(),
                new AgroalProcessor$generateDataSourceBeans109901991(),
                new AgroalMetricsProcessor$registerMetrics817528544(),
                new SyntheticBeansProcessor$initRuntime975230615(),
                new MicrometerProcessor$configureRegistry2125003310(),
                new VertxBinderProcessor$setVertxConfig325991315(),
                new VertxHttpProcessor$bodyHandler1176441513(),
                new VertxHttpProcessor$initializeRouter938601780(),
                new UndertowBuildStep$boot142630145(),
                new VertxHttpProcessor$finalizeRouter2040953008(),
                new VertxHttpProcessor$openSocket189362710());
        // Reached only after every runtime step has returned without an exception.
        Timing.printStartupTime(getName(), "1.0.0", "3.2.9.Final",
                "agroal, cdi, micrometer, narayana-jta, oidc, security, smallrye-health, undertow, vertx",
                ConfigUtils.getProfiles(), false, false);
    }

    @Override
    protected void doStop() {
        // The same context that carried the startup values is closed here.
        STARTUP_CONTEXT.close();
    }

    @Override
    public String getName() {
        // This name is also passed to printStartupTime.
        return "registry";
    }
}
