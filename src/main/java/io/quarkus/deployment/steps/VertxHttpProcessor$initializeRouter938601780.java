/*
 * Registers HTTP routes on the shared router at startup: a form login path, the metrics paths and
 * the health check paths. Every route reads the router from proxykey78, so this task must run
 * after the task that stores it there, and all twelve routes land on that one router. Each
 * registration follows the same pattern: build a BasicRoute with a path and an optional
 * customizer, pick a handler, resolve a HandlerType by name and call addRoute. Metrics handlers
 * and customizers come from the startup context, while the health handlers are constructed here
 * with no arguments.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class VertxHttpProcessor$initializeRouter938601780 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.initializeRouter");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] params) {
        io.quarkus.vertx.http.runtime.HttpBuildTimeConfig HttpBuildTimeConfig = io.quarkus.runtime.generated.Config.HttpBuildTimeConfig;
        io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig ManagementInterfaceBuildTimeConfig = io.quarkus.runtime.generated.Config.ManagementInterfaceBuildTimeConfig;
        io.quarkus.vertx.http.runtime.HttpConfiguration HttpConfiguration_2 = io.quarkus.runtime.generated.Config.HttpConfiguration_2;
        io.quarkus.vertx.http.runtime.management.ManagementInterfaceConfiguration ManagementInterfaceConfiguration = io.quarkus.runtime.generated.Config.ManagementInterfaceConfiguration;
        io.quarkus.runtime.RuntimeValue<io.quarkus.vertx.http.runtime.HttpConfiguration> httpConfigurationValue = new io.quarkus.runtime.RuntimeValue<io.quarkus.vertx.http.runtime.HttpConfiguration>(HttpConfiguration_2);
        io.quarkus.runtime.RuntimeValue<io.quarkus.vertx.http.runtime.management.ManagementInterfaceConfiguration> managementConfigurationValue = new io.quarkus.runtime.RuntimeValue<io.quarkus.vertx.http.runtime.management.ManagementInterfaceConfiguration>(ManagementInterfaceConfiguration);
        // One recorder instance serves every addRoute call below.
        io.quarkus.vertx.http.runtime.VertxHttpRecorder VertxHttpRecorder = new io.quarkus.vertx.http.runtime.VertxHttpRecorder(HttpBuildTimeConfig, ManagementInterfaceBuildTimeConfig, httpConfigurationValue, managementConfigurationValue);
        io.quarkus.vertx.http.runtime.BasicRoute route1 = new io.quarkus.vertx.http.runtime.BasicRoute();
        // Unlike the metrics routes, this route sets no customizer, and its handler comes from
        // proxykey68.
        route1.setPath("/j_security_check");
        // Each route fetches proxykey78 again into its own local variable. All of them read the
        // same key, so they all refer to whatever single value that key holds.
        io.quarkus.runtime.RuntimeValue router1 = (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey78");
        io.vertx.core.Handler handler1 = (io.vertx.core.Handler) context.getValue("proxykey68");
        // The type is resolved by its exact constant name through valueOf, so a typo fails with
        // IllegalArgumentException at startup rather than at compile time.
        io.quarkus.vertx.http.runtime.HandlerType type1 = io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL");
        VertxHttpRecorder.addRoute(router1, route1, handler1, type1);
        io.quarkus.vertx.http.runtime.BasicRoute route2 = new io.quarkus.vertx.http.runtime.BasicRoute();
        // /metrics is registered twice in this method. Here it is BLOCKING, with the customizer
        // from proxykey82 and the handler from proxykey85; further down it is NORMAL, with
        // proxykey88 and proxykey90. Both calls reach addRoute.
        route2.setPath("/metrics");
        java.util.function.Consumer customizer2 = (java.util.function.Consumer) context.getValue("proxykey82");
        // The customizer is stored on the route object and reaches addRoute together with it.
        route2.setCustomizer(customizer2);
        io.quarkus.runtime.RuntimeValue router2 = (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey78");
        io.vertx.core.Handler handler2 = (io.vertx.core.Handler) context.getValue("proxykey85");
        // The customizer and handler for this route sit under two different keys, and both casts
        // assume the stored value has the declared type.
        io.quarkus.vertx.http.runtime.HandlerType type2 = io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING");
        VertxHttpRecorder.addRoute(router2, route2, handler2, type2);
        io.quarkus.vertx.http.runtime.BasicRoute route3 = new io.quarkus.vertx.http.runtime.BasicRoute();
        // The wildcard path is added next to the exact /metrics path and paired the same way:
        // BLOCKING here with proxykey86 and proxykey87, and NORMAL later with proxykey91 and
        // proxykey92.
        route3.setPath("/metrics/*");
        java.util.function.Consumer customizer3 = (java.util.function.Consumer) context.getValue("proxykey86");
        route3.setCustomizer(customizer3);
        io.quarkus.runtime.RuntimeValue router3 = (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey78");
        io.vertx.core.Handler handler3 = (io.vertx.core.Handler) context.getValue("proxykey87");
        io.quarkus.vertx.http.runtime.HandlerType type3 = io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING");
        VertxHttpRecorder.addRoute(router3, route3, handler3, type3);
        io.quarkus.vertx.http.runtime.BasicRoute route4 = new io.quarkus.vertx.http.runtime.BasicRoute();
        // This is the second /metrics registration, and its keys proxykey88 and proxykey90 are
        // separate context entries from those of the first.
        route4.setPath("/metrics");
        java.util.function.Consumer customizer4 = (java.util.function.Consumer) context.getValue("proxykey88");
        route4.setCustomizer(customizer4);
        io.quarkus.runtime.RuntimeValue router4 = (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey78");
        io.vertx.core.Handler handler4 = (io.vertx.core.Handler) context.getValue("proxykey90");
        // NORMAL here, against BLOCKING for the first /metrics route, is the only HandlerType
        // difference between the two registrations of this path.
        io.quarkus.vertx.http.runtime.HandlerType type4 = io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL");
        VertxHttpRecorder.addRoute(router4, route4, handler4, type4);
        io.quarkus.vertx.http.runtime.BasicRoute route5 = new io.quarkus.vertx.http.runtime.BasicRoute();
        route5.setPath("/metrics/*");
        java.util.function.Consumer customizer5 = (java.util.function.Consumer) context.getValue("proxykey91");
        route5.setCustomizer(customizer5);
        io.quarkus.runtime.RuntimeValue router5 = (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey78");
        io.vertx.core.Handler handler5 = (io.vertx.core.Handler) context.getValue("proxykey92");
        io.quarkus.vertx.http.runtime.HandlerType type5 = io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL");
        VertxHttpRecorder.addRoute(router5, route5, handler5, type5);
        io.quarkus.vertx.http.runtime.BasicRoute route6 = new io.quarkus.vertx.http.runtime.BasicRoute();
        // Health routes take no customizer, and each one gets a newly constructed handler instead
        // of one read from the context.
        route6.setPath("/health");
        io.quarkus.smallrye.health.runtime.SmallRyeHealthHandler healthHandler = new io.quarkus.smallrye.health.runtime.SmallRyeHealthHandler();
        io.quarkus.runtime.RuntimeValue router6 = (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey78");
        // All seven health routes use BLOCKING.
        io.quarkus.vertx.http.runtime.HandlerType type6 = io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING");
        VertxHttpRecorder.addRoute(router6, route6, healthHandler, type6);
        io.quarkus.vertx.http.runtime.BasicRoute route7 = new io.quarkus.vertx.http.runtime.BasicRoute();
        route7.setPath("/health/live");
        io.quarkus.smallrye.health.runtime.SmallRyeLivenessHandler livenessHandler = new io.quarkus.smallrye.health.runtime.SmallRyeLivenessHandler();
        io.quarkus.runtime.RuntimeValue router7 = (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey78");
        io.quarkus.vertx.http.runtime.HandlerType type7 = io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING");
        VertxHttpRecorder.addRoute(router7, route7, livenessHandler, type7);
        io.quarkus.vertx.http.runtime.BasicRoute route8 = new io.quarkus.vertx.http.runtime.BasicRoute();
        route8.setPath("/health/ready");
        io.quarkus.smallrye.health.runtime.SmallRyeReadinessHandler readinessHandler = new io.quarkus.smallrye.health.runtime.SmallRyeReadinessHandler();
        io.quarkus.runtime.RuntimeValue router8 = (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey78");
        io.quarkus.vertx.http.runtime.HandlerType type8 = io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING");
        VertxHttpRecorder.addRoute(router8, route8, readinessHandler, type8);
        io.quarkus.vertx.http.runtime.BasicRoute route9 = new io.quarkus.vertx.http.runtime.BasicRoute();
        route9.setPath("/health/group");
        io.quarkus.smallrye.health.runtime.SmallRyeHealthGroupHandler healthGroupHandler = new io.quarkus.smallrye.health.runtime.SmallRyeHealthGroupHandler();
        io.quarkus.runtime.RuntimeValue router9 = (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey78");
        io.quarkus.vertx.http.runtime.HandlerType type9 = io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING");
        VertxHttpRecorder.addRoute(router9, route9, healthGroupHandler, type9);
        io.quarkus.vertx.http.runtime.BasicRoute route10 = new io.quarkus.vertx.http.runtime.BasicRoute();
        route10.setPath("/health/group/*");
        io.quarkus.smallrye.health.runtime.SmallRyeIndividualHealthGroupHandler individualHealthGroupHandler = new io.quarkus.smallrye.health.runtime.SmallRyeIndividualHealthGroupHandler();
        io.quarkus.runtime.RuntimeValue router10 = (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey78");
        io.quarkus.vertx.http.runtime.HandlerType type10 = io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING");
        VertxHttpRecorder.addRoute(router10, route10, individualHealthGroupHandler, type10);
        io.quarkus.vertx.http.runtime.BasicRoute route11 = new io.quarkus.vertx.http.runtime.BasicRoute();
        route11.setPath("/health/well");
        // Each health handler instance is bound to one route only, and no handler object is shared
        // between paths.
        io.quarkus.smallrye.health.runtime.SmallRyeWellnessHandler wellnessHandler = new io.quarkus.smallrye.health.runtime.SmallRyeWellnessHandler();
        io.quarkus.runtime.RuntimeValue router11 = (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey78");
        io.quarkus.vertx.http.runtime.HandlerType type11 = io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING");
        VertxHttpRecorder.addRoute(router11, route11, wellnessHandler, type11);
        io.quarkus.vertx.http.runtime.BasicRoute route12 = new io.quarkus.vertx.http.runtime.BasicRoute();
        route12.setPath("/health/started");
        // This is the last of the twelve registrations. A new route added here follows the same
        // four steps and must use the same router key.
        io.quarkus.smallrye.health.runtime.SmallRyeStartupHandler startupHandler = new io.quarkus.smallrye.health.runtime.SmallRyeStartupHandler();
        io.quarkus.runtime.RuntimeValue router12 = (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey78");
        io.quarkus.vertx.http.runtime.HandlerType type12 = io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING");
        VertxHttpRecorder.addRoute(router12, route12, startupHandler, type12);
    }

    /**
     * Returns a new zero-length array on each call, and deploy passes it to deploy_0 as params.
     */
    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
