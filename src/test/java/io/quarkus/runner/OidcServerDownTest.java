/*
 * Turns bearer authentication on with KEYCLOAK_URL aimed at a free port where no server runs. The
 * service must still start and answer anonymous requests, and only a request carrying a bearer
 * token fails, with 500.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Map;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class OidcServerDownTest {

    @BeforeAll
    static void start() throws Exception {
        RunningService.start(Map.of("REGISTRY_AUTH_ENABLED", "true",
                "KEYCLOAK_URL", "http://localhost:" + RunningService.freePort() + "/auth"));
    }

    @AfterAll
    static void stop() {
        RunningService.stop();
    }

    @Test
    void startsAndFailsOnlyTheRequestsThatCarryAToken() throws Exception {
        assertEquals(200, RunningService.send("GET", "/health").statusCode());
        assertEquals(500, RunningService.send("GET", "/health", "Authorization", "Bearer a.b.c").statusCode());
    }
}
