/*
 * Starts the service once for the class with only LOG_LEVEL overridden and exercises the default
 * setup end to end: configuration values, health groups, the datasource, Prometheus metrics, CORS
 * preflight, security filters, the servlet fallback and the synthetic beans. HTTP checks go over a
 * real socket through RunningService.send. Config and bean checks read MicroProfile Config and the
 * ArC container of this same JVM, which works because ApplicationImpl runs in-process.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.http.HttpResponse;
import java.sql.Connection;
import java.sql.ResultSet;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import org.eclipse.microprofile.config.ConfigProvider;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import io.agroal.api.AgroalDataSource;
import io.netty.channel.EventLoopGroup;
import io.quarkus.arc.Arc;
import io.quarkus.datasource.runtime.DataSourcesHealthSupport;
import io.quarkus.netty.BossEventLoopGroup;
import io.quarkus.netty.MainEventLoopGroup;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.annotations.CommandLineArguments;
import io.vertx.core.Vertx;
import io.vertx.ext.web.Router;

class ServiceTest {

    @BeforeAll
    static void start() throws Exception {
        // LOG_LEVEL is set as a system property and is expected to surface as quarkus.log.level
        // below.
        RunningService.start(Map.of("LOG_LEVEL", "WARN"));
    }

    @AfterAll
    static void stop() {
        RunningService.stop();
    }

    @Test
    void startsOnTheConfiguredPortWithTheDefaultsAndOverrides() {
        assertEquals("prod", ConfigProvider.getConfig().getValue("quarkus.profile", String.class));
        assertEquals(RunningService.port, ConfigProvider.getConfig().getValue("quarkus.http.port", Integer.class));
        assertEquals("WARN", ConfigProvider.getConfig().getValue("quarkus.log.level", String.class));
        assertEquals("0.0.0.0", ConfigProvider.getConfig().getValue("quarkus.http.host", String.class));
    }

    @Test
    void healthEndpointsAnswerUp() throws Exception {
        // Besides the liveness, readiness and startup paths, this covers /health/well and group
        // paths, and each must give 200 with status UP.
        for (String path : new String[] { "/health", "/health/live", "/health/ready", "/health/started",
                "/health/well", "/health/group", "/health/group/x" }) {
            HttpResponse<String> response = RunningService.send("GET", path);
            assertEquals(200, response.statusCode(), path);
            assertTrue(response.body().contains("\"status\": \"UP\""), path);
        }
    }

    @Test
    void datasourceIsCheckedMeasuredAndQueried() throws Exception {
        String ready = RunningService.send("GET", "/health/ready").body();
        assertTrue(ready.contains("\"name\": \"Database connections health check\""), ready);
        // The health check reports the unnamed datasource as <default>, the same name
        // getConfiguredNames gives at the end of this class, while the Agroal metric labels it
        // default.
        assertTrue(ready.contains("\"<default>\": \"UP\""), ready);
        assertTrue(RunningService.send("GET", "/metrics").body().contains("agroal_available_count{datasource=\"default\"}"));
        // The connection comes from the AgroalDataSource bean itself, so a successful select 1
        // shows the pool reaches a working database.
        try (Connection connection = Arc.container().instance(AgroalDataSource.class).get().getConnection();
                ResultSet result = connection.createStatement().executeQuery("select 1")) {
            assertTrue(result.next());
            assertEquals(1, result.getInt(1));
        }
    }

    @Test
    void metricsAnswerPrometheusTextOrNotAcceptable() throws Exception {
        HttpResponse<String> text = RunningService.send("GET", "/metrics");
        assertEquals(200, text.statusCode());
        assertTrue(text.body().contains("jvm_memory_used_bytes"));
        assertEquals(200, RunningService.send("GET", "/metrics/jvm").statusCode());
        // No request-timing series is expected, even after the request just made.
        assertFalse(RunningService.send("GET", "/metrics").body().contains("http_server_requests"));
        // Asking for JSON gets 406, since this endpoint is expected to produce only Prometheus
        // text.
        assertEquals(406, RunningService.send("GET", "/metrics", "Accept", "application/json").statusCode());
    }

    @Test
    void corsPreflightIsAllowedOnlyFromTheConfiguredOrigin() throws Exception {
        // localhost:8080 is the origin allowed by default, and the preflight asks only for
        // Content-Type.
        HttpResponse<String> allowed = RunningService.send("OPTIONS", "/health", "Origin", "http://localhost:8080",
                "Access-Control-Request-Method", "GET", "Access-Control-Request-Headers", "Content-Type");
        assertEquals(200, allowed.statusCode());
        assertEquals("http://localhost:8080", allowed.headers().firstValue("Access-Control-Allow-Origin").orElse(null));
        // The allowed methods must match this exact comma-separated list in this order.
        assertEquals("GET,PUT,POST,PATCH,DELETE,OPTIONS",
                allowed.headers().firstValue("Access-Control-Allow-Methods").orElse(null));
        // The allowed headers must include authorization even though the request named only
        // Content-Type.
        assertTrue(allowed.headers().firstValue("Access-Control-Allow-Headers").orElse("").contains("authorization"));
        assertEquals(403, RunningService.send("OPTIONS", "/health", "Origin", "http://example.org",
                "Access-Control-Request-Method", "GET").statusCode());
    }

    @Test
    void securityFiltersLetAnonymousRequestsThrough() throws Exception {
        assertEquals(405, RunningService.send("POST", "/j_security_check").statusCode());
        // No identity provider takes username and password, so the basic mechanism is dropped.
        assertEquals(200, RunningService.send("GET", "/health", "Authorization", "Basic dXNlcjpwYXNz").statusCode());
        // OIDC is off by default: a bearer token is not looked at, and no sign-in server is asked.
        assertEquals(200, RunningService.send("GET", "/health", "Authorization", "Bearer a.b.c").statusCode());
    }

    @Test
    void otherPathsGoToTheServletContainer() throws Exception {
        // A path no route claims falls through to the servlet container, whose 404 page contains
        // Not Found.
        HttpResponse<String> response = RunningService.send("GET", "/no-such-path");
        assertEquals(404, response.statusCode());
        assertTrue(response.body().contains("Not Found"));
    }

    @Test
    void syntheticBeansResolveToTheValuesTheStepsMade() {
        // Each STARTUP_CONTEXT key holds a value a startup step recorded. Some are Suppliers and
        // one is a RuntimeValue, so each is unwrapped its own way before the identity check
        // against the bean.
        Vertx vertx = (Vertx) ((Supplier<?>) ApplicationImpl.STARTUP_CONTEXT.getValue("proxykey22")).get();
        assertSame(vertx, Arc.container().instance(Vertx.class).get());
        assertSame(((RuntimeValue<?>) ApplicationImpl.STARTUP_CONTEXT.getValue("proxykey78")).getValue(),
                Arc.container().instance(Router.class).get());
        // The two event loop groups are told apart only by their qualifier literals, and they must
        // be distinct objects.
        EventLoopGroup main = Arc.container().instance(EventLoopGroup.class, MainEventLoopGroup.Literal.INSTANCE).get();
        EventLoopGroup boss = Arc.container().instance(EventLoopGroup.class, BossEventLoopGroup.Literal.INSTANCE).get();
        assertSame(((Supplier<?>) ApplicationImpl.STARTUP_CONTEXT.getValue("proxykey23")).get(), main);
        assertFalse(main == boss);
        assertSame(((Supplier<?>) ApplicationImpl.STARTUP_CONTEXT.getValue("proxykey107")).get(),
                Arc.container().instance(AgroalDataSource.class).get());
        assertEquals(Set.of("<default>"),
                Arc.container().instance(DataSourcesHealthSupport.class).get().getConfiguredNames());
        // The arguments "first" and "second" given by RunningService.start must reach the bean
        // qualified with CommandLineArguments. An anonymous AnnotationLiteral subclass supplies
        // that qualifier.
        assertArrayEquals(new String[] { "first", "second" }, (String[]) Arc.container()
                .instance(String[].class, new jakarta.enterprise.util.AnnotationLiteral<CommandLineArguments>() {
                }).get());
    }
}
