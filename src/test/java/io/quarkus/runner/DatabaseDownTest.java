/*
 * Points the default datasource at a local port where nothing listens. It expects readiness to
 * report DOWN with 503, the combined health endpoint to follow it, and liveness to stay at 200.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.ServerSocket;
import java.net.http.HttpResponse;
import java.util.Map;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class DatabaseDownTest {

    @BeforeAll
    static void start() throws Exception {
        int closedPort;
        // Binding port 0 lets the system pick a free port, and closing the socket at once leaves
        // no listener there, so the JDBC URL names a port that refuses connections.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        RunningService.start(Map.of("REGISTRY_DATASOURCE_URL", "jdbc:postgresql://localhost:" + closedPort + "/registry"));
    }

    @AfterAll
    static void stop() {
        RunningService.stop();
    }

    @Test
    void unreachableDatabaseMakesReadinessDown() throws Exception {
        HttpResponse<String> ready = RunningService.send("GET", "/health/ready");
        assertEquals(503, ready.statusCode());
        assertTrue(ready.body().contains("\"status\": \"DOWN\""), ready.body());
        // The combined /health is expected to fail with readiness, while liveness does not depend
        // on the database.
        assertEquals(503, RunningService.send("GET", "/health").statusCode());
        assertEquals(200, RunningService.send("GET", "/health/live").statusCode());
    }
}
