package io.quarkus.runner;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Path;
import java.util.Map;

/**
 * Starts the program through ApplicationImpl, as GeneratedMain does, on a free port. Each test class
 * runs in a JVM of its own, so the settings it passes as system properties are read fresh.
 */
final class RunningService {

    static int port;
    static ApplicationImpl application;

    static int freePort() throws IOException {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }

    static void start(Map<String, String> settings) throws IOException {
        port = freePort();
        System.setProperty("HTTP_PORT", String.valueOf(port));
        settings.forEach(System::setProperty);
        application = new ApplicationImpl();
        application.start(new String[] { "first", "second" });
    }

    static void stop() {
        application.stop();
    }

    /**
     * Starts the sign-in server stand-in of stubs/ on the given port and waits until it answers.
     */
    static Process startSignInServer(int signInPort) throws Exception {
        Process process = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
                "stubs/SignInServer.java", String.valueOf(signInPort)).redirectErrorStream(true).start();
        process.getInputStream().read();
        return process;
    }

    /**
     * Asks the stand-in for an access token of the realm, valid for the given seconds.
     */
    static String token(int signInPort, String realm, int expiresIn) throws Exception {
        String body = request("POST", "http://localhost:" + signInPort + "/auth/realms/" + realm
                + "/protocol/openid-connect/token", "client_id=registry-api&expires_in=" + expiresIn,
                "Content-Type", "application/x-www-form-urlencoded").body();
        return body.replaceFirst(".*\"access_token\":\"([^\"]+)\".*", "$1");
    }

    static HttpResponse<String> send(String method, String path, String... headers) throws Exception {
        return request(method, "http://localhost:" + port + path, null, headers);
    }

    private static HttpResponse<String> request(String method, String url, String body, String... headers)
            throws Exception {
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create(url)).method(method,
                body == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(body));
        for (int i = 0; i < headers.length; i += 2) {
            request.header(headers[i], headers[i + 1]);
        }
        return HttpClient.newBuilder().version(HttpClient.Version.HTTP_1_1).build().send(request.build(),
                HttpResponse.BodyHandlers.ofString());
    }
}
