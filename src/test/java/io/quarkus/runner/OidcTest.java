/*
 * Runs SignInServer as its own process on a free port and points the service's bearer
 * authentication at its registry realm. A fresh token and no token both get 200. A token with a
 * tampered signature, an expired one, or one from another realm gets 401. The sign-in server
 * starts before the service and is destroyed after it.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Map;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class OidcTest {

    static int signInPort;
    static Process signInServer;

    @BeforeAll
    static void start() throws Exception {
        signInPort = RunningService.freePort();
        signInServer = RunningService.startSignInServer(signInPort);
        RunningService.start(Map.of("REGISTRY_AUTH_ENABLED", "true",
                "KEYCLOAK_URL", "http://localhost:" + signInPort + "/auth", "KEYCLOAK_REALM", "registry"));
    }

    @AfterAll
    static void stop() {
        RunningService.stop();
        signInServer.destroy();
    }

    @Test
    void issuedTokenIsAcceptedAndNoTokenStaysAnonymous() throws Exception {
        String token = RunningService.token(signInPort, "registry", 300);
        assertEquals(200, RunningService.send("GET", "/health", "Authorization", "Bearer " + token).statusCode());
        assertEquals(200, RunningService.send("GET", "/health").statusCode());
    }

    @Test
    void brokenExpiredOrForeignTokensAreRefused() throws Exception {
        String token = RunningService.token(signInPort, "registry", 300);
        // Reversing the signature segment keeps the header and claims intact and changes only the
        // signature bytes, so only verification can reject it.
        String signature = token.substring(token.lastIndexOf('.') + 1);
        String broken = token.substring(0, token.lastIndexOf('.') + 1) + new StringBuilder(signature).reverse();
        // An expires_in of -120 sets exp two minutes before iat, and realm "other" gives a token
        // whose issuer differs from the configured realm's.
        for (String refused : new String[] { broken, RunningService.token(signInPort, "registry", -120),
                RunningService.token(signInPort, "other", 300) }) {
            assertEquals(401, RunningService.send("GET", "/health", "Authorization", "Bearer " + refused).statusCode());
        }
    }
}
