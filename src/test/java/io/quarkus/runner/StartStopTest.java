/*
 * Starts the service in the dev profile inside the test rather than in class hooks. It checks that
 * ConfigUtils reports just that profile and that liveness answers. After stop, a request must fail
 * with ConnectException because nothing listens on the port any more.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.net.ConnectException;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import io.quarkus.runtime.configuration.ConfigUtils;

class StartStopTest {

    @Test
    void startsInTheSelectedProfileAndStopsListening() throws Exception {
        RunningService.start(Map.of("quarkus.profile", "dev"));
        assertEquals(List.of("dev"), ConfigUtils.getProfiles());
        assertEquals(200, RunningService.send("GET", "/health/live").statusCode());
        RunningService.stop();
        assertThrows(ConnectException.class, () -> RunningService.send("GET", "/health/live"));
    }
}
