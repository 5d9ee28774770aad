/*
 * Completes router setup at startup by gathering handlers, the router and services that earlier
 * tasks placed in the startup context, then passing them all to VertxHttpRecorder.finalizeRouter
 * in one call. It first creates a graceful shutdown filter, stores it under proxykey254 and reads
 * it back, so the filter given to finalizeRouter is the same one other tasks can fetch. Four
 * request filters are built with fixed priorities and with handlers taken from the context.
 * Because it reads proxykey78 and proxykey83, this task must run after the task that stores the
 * router and its Mutiny router under those keys.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class VertxHttpProcessor$finalizeRouter2040953008 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.finalizeRouter");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] params) {
        io.quarkus.vertx.http.runtime.HttpBuildTimeConfig HttpBuildTimeConfig = io.quarkus.runtime.generated.Config.HttpBuildTimeConfig;
        io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig ManagementInterfaceBuildTimeConfig = io.quarkus.runtime.generated.Config.ManagementInterfaceBuildTimeConfig;
        io.quarkus.vertx.http.runtime.HttpConfiguration HttpConfiguration_2 = io.quarkus.runtime.generated.Config.HttpConfiguration_2;
        io.quarkus.vertx.http.runtime.management.ManagementInterfaceConfiguration ManagementInterfaceConfiguration = io.quarkus.runtime.generated.Config.ManagementInterfaceConfiguration;
        io.quarkus.runtime.RuntimeValue<io.quarkus.vertx.http.runtime.HttpConfiguration> httpConfigurationValue = new io.quarkus.runtime.RuntimeValue<io.quarkus.vertx.http.runtime.HttpConfiguration>(HttpConfiguration_2);
        io.quarkus.runtime.RuntimeValue<io.quarkus.vertx.http.runtime.management.ManagementInterfaceConfiguration> managementConfigurationValue = new io.quarkus.runtime.RuntimeValue<io.quarkus.vertx.http.runtime.management.ManagementInterfaceConfiguration>(ManagementInterfaceConfiguration);
        io.quarkus.vertx.http.runtime.VertxHttpRecorder VertxHttpRecorder = new io.quarkus.vertx.http.runtime.VertxHttpRecorder(HttpBuildTimeConfig, ManagementInterfaceBuildTimeConfig, httpConfigurationValue, managementConfigurationValue);
        io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter gracefulShutdownHandler = VertxHttpRecorder.createGracefulShutdownHandler();
        context.putValue("proxykey254", gracefulShutdownHandler);
        io.quarkus.vertx.http.runtime.HandlerConsumer handlerConsumer = new io.quarkus.vertx.http.runtime.HandlerConsumer();
        // HandlerConsumer wraps the value under proxykey252; the cast assumes that key holds a
        // Vert.x Handler, and a value of another type fails here with ClassCastException.
        handlerConsumer.setHandler((io.vertx.core.Handler) context.getValue("proxykey252"));
        // The capacity of 4 matches the four filters added below. The list is not sorted here, so
        // the filters sit in insertion order 199, 300, 200, 100, and nothing in this method orders
        // them by priority.
        java.util.ArrayList filters = new java.util.ArrayList(4);
        io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter filter1 = new io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter();
        // Every filter in this list gets setFailureHandler(false), so each is registered as a
        // regular request filter and not as a failure handler.
        filter1.setFailureHandler(false);
        filter1.setHandler((io.vertx.core.Handler) context.getValue("proxykey29"));
        filter1.setPriority(199);
        filters.add(filter1);
        io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter filter2 = new io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter();
        filter2.setFailureHandler(false);
        filter2.setHandler((io.vertx.core.Handler) context.getValue("proxykey38"));
        filter2.setPriority(300);
        filters.add(filter2);
        io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter filter3 = new io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter();
        filter3.setFailureHandler(false);
        filter3.setHandler((io.vertx.core.Handler) context.getValue("proxykey100"));
        filter3.setPriority(200);
        filters.add(filter3);
        io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter filter4 = new io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter();
        filter4.setFailureHandler(false);
        filter4.setHandler((io.vertx.core.Handler) context.getValue("proxykey103"));
        filter4.setPriority(100);
        filters.add(filter4);
        // otherFilters is created empty and nothing is added to it in this method.
        java.util.ArrayList otherFilters = new java.util.ArrayList();
        io.quarkus.runtime.LiveReloadConfig LiveReloadConfig_2 = io.quarkus.runtime.generated.Config.LiveReloadConfig_2;
        java.util.Optional emptyOptional = java.util.Optional.empty();
        io.quarkus.runtime.shutdown.ShutdownConfig ShutdownConfig = io.quarkus.runtime.generated.Config.ShutdownConfig;
        io.quarkus.arc.runtime.BeanContainer beanContainer = (io.quarkus.arc.runtime.BeanContainer) context.getValue("proxykey217");
        java.util.function.Supplier vertx = (java.util.function.Supplier) context.getValue("proxykey22");
        io.quarkus.runtime.RuntimeValue router = (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey78");
        io.quarkus.runtime.RuntimeValue mutinyRouter = (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey83");
        // valueOf looks up the enum constant by its exact name, so a misspelled name would throw
        // IllegalArgumentException when the task runs, not at compile time.
        io.quarkus.runtime.LaunchMode launchMode = io.quarkus.runtime.LaunchMode.valueOf("NORMAL");
        // This is the filter stored under proxykey254 at the start of this method, fetched through
        // the context rather than from the local variable.
        io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter gracefulShutdownFilter = (io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter) context.getValue("proxykey254");
        java.util.concurrent.Executor executor = (java.util.concurrent.Executor) context.getValue("proxykey18");
        // The arguments are positional and include literal nulls, false and two "/" strings. Any
        // change must follow the order of finalizeRouter's parameters, because swapping two
        // literals of the same type would still compile.
        VertxHttpRecorder.finalizeRouter(beanContainer, handlerConsumer, filters, otherFilters, vertx, LiveReloadConfig_2, emptyOptional, router, mutinyRouter, null, null, "/", "/", launchMode, false, null, gracefulShutdownFilter, ShutdownConfig, executor);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
