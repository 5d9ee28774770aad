/*
 * Starts the service with CORS_ALLOWED_ORIGINS set to a single origin, passed as a system property
 * by RunningService.start. It checks that a preflight from that origin gets it echoed back. A
 * preflight from localhost:8080, which ServiceTest sees allowed under the defaults, now gets 403.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Map;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class CorsOriginsTest {

    @BeforeAll
    static void start() throws Exception {
        RunningService.start(Map.of("CORS_ALLOWED_ORIGINS", "http://example.org"));
    }

    @AfterAll
    static void stop() {
        RunningService.stop();
    }

    @Test
    void allowedOriginsComeFromTheEnvironment() throws Exception {
        assertEquals("http://example.org", RunningService.send("OPTIONS", "/health", "Origin", "http://example.org",
                "Access-Control-Request-Method", "GET").headers().firstValue("Access-Control-Allow-Origin").orElse(null));
        assertEquals(403, RunningService.send("OPTIONS", "/health", "Origin", "http://localhost:8080",
                "Access-Control-Request-Method", "GET").statusCode());
    }
}
