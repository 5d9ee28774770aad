/*
 * Stand-in for the OIDC sign-in server that the defaults name (KEYCLOAK_URL, KEYCLOAK_REALM). It is
 * not that server: it only plays its part in bearer authentication, on localhost, for tries and
 * tests. It makes an RSA key at start and, under any realm path (…/realms/NAME):
 *   GET  …/.well-known/openid-configuration   discovery document; the issuer is the realm's URL
 *   GET  …/protocol/openid-connect/certs      JWKS with the public key
 *   POST …/protocol/openid-connect/token      an RS256 access token for the form's client_id
 *                                             (or username), valid for expires_in seconds (300)
 * Run: java stubs/SignInServer.java [port]   (default 8090)
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.security.interfaces.RSAPublicKey;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

public class SignInServer {

    private static final String DISCOVERY = "/.well-known/openid-configuration";
    private static final String CERTS = "/protocol/openid-connect/certs";
    private static final String TOKEN = "/protocol/openid-connect/token";

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8090;
        // A new key pair is made at each start, so tokens from an earlier run fail verification,
        // whereas Keycloak keeps realm keys across restarts.
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        KeyPair keys = generator.generateKeyPair();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> handle(exchange, keys, port));
        server.start();
        System.out.println("Sign-in server stand-in listening on http://localhost:" + port);
    }

    private static void handle(HttpExchange exchange, KeyPair keys, int port) throws IOException {
        String path = exchange.getRequestURI().getPath();
        try {
            // Any realm name in the path is served without setup, while Keycloak answers 404 for a
            // realm that does not exist.
            if (path.endsWith(DISCOVERY)) {
                String issuer = "http://localhost:" + port + path.substring(0, path.length() - DISCOVERY.length());
                send(exchange, 200, "{\"issuer\":\"" + issuer + "\",\"jwks_uri\":\"" + issuer + CERTS
                        + "\",\"token_endpoint\":\"" + issuer + TOKEN + "\",\"authorization_endpoint\":\"" + issuer
                        + "/protocol/openid-connect/auth\",\"id_token_signing_alg_values_supported\":[\"RS256\"]}");
            } else if (path.endsWith(CERTS)) {
                RSAPublicKey key = (RSAPublicKey) keys.getPublic();
                send(exchange, 200, "{\"keys\":[{\"kty\":\"RSA\",\"kid\":\"stand-in\",\"use\":\"sig\",\"alg\":\"RS256\",\"n\":\""
                        + base64(unsigned(key.getModulus())) + "\",\"e\":\"" + base64(unsigned(key.getPublicExponent()))
                        + "\"}]}");
            } else if (path.endsWith(TOKEN) && exchange.getRequestMethod().equals("POST")) {
                Map<String, String> form = form(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                String issuer = "http://localhost:" + port + path.substring(0, path.length() - TOKEN.length());
                // No grant_type, password or client secret is read, so a bare client_id earns a
                // token, whereas Keycloak refuses a token request that lacks grant_type.
                String subject = form.getOrDefault("username", form.get("client_id"));
                if (subject == null) {
                    send(exchange, 400, "{\"error\":\"invalid_request\"}");
                    return;
                }
                // The lifetime comes from the caller's expires_in, even a negative value that
                // makes the token already expired. Keycloak sets token lifetime from realm
                // settings, not from the request.
                long lifetime = Long.parseLong(form.getOrDefault("expires_in", "300"));
                long now = System.currentTimeMillis() / 1000;
                String claims = "{\"iss\":\"" + issuer + "\",\"sub\":\"" + subject + "\",\"preferred_username\":\""
                        + subject + "\",\"azp\":\"" + form.getOrDefault("client_id", subject) + "\",\"typ\":\"Bearer\",\"iat\":"
                        + now + ",\"exp\":" + (now + lifetime) + "}";
                String unsigned = base64("{\"alg\":\"RS256\",\"typ\":\"JWT\",\"kid\":\"stand-in\"}".getBytes(StandardCharsets.UTF_8))
                        + "." + base64(claims.getBytes(StandardCharsets.UTF_8));
                Signature signature = Signature.getInstance("SHA256withRSA");
                signature.initSign(keys.getPrivate());
                signature.update(unsigned.getBytes(StandardCharsets.US_ASCII));
                send(exchange, 200, "{\"access_token\":\"" + unsigned + "." + base64(signature.sign())
                        + "\",\"token_type\":\"Bearer\",\"expires_in\":" + lifetime + "}");
            } else {
                send(exchange, 404, "{\"error\":\"not_found\"}");
            }
        } catch (Exception e) {
            send(exchange, 500, "{\"error\":\"server_error\"}");
        }
    }

    private static Map<String, String> form(String body) {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    private static byte[] unsigned(BigInteger value) {
        byte[] bytes = value.toByteArray();
        return bytes[0] == 0 ? java.util.Arrays.copyOfRange(bytes, 1, bytes.length) : bytes;
    }

    private static String base64(byte[] bytes) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    private static void send(HttpExchange exchange, int status, String json) throws IOException {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }
}
