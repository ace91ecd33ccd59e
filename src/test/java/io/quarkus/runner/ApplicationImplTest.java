/*
 * Starts the application once for all tests, using system properties that set a random HTTP port,
 * CORS, two embedded users and path permissions, and then sends real HTTP requests with the JDK
 * client to check status codes, headers and bodies. Every test shares the one static application,
 * so start must run before any request and stop runs once at the end. The last test reads the
 * startup context and the Arc container directly, to check that the synthetic beans resolve to the
 * same instances.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.quarkus.arc.Arc;
import io.quarkus.runtime.annotations.CommandLineArguments;
import io.vertx.core.Vertx;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.Base64;
import java.util.function.Supplier;

import javax.enterprise.util.AnnotationLiteral;

import org.eclipse.microprofile.context.ManagedExecutor;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Starts the program once through ApplicationImpl, with users, permissions and CORS set. */
class ApplicationImplTest {

    static final String[] ARGS = { "--test-argument" };
    /**
     * Set in start, read by no test, and stopped in stop.
     */
    static ApplicationImpl application;

    @BeforeAll
    static void start() {
        String[] settings = { "quarkus.http.port=0", "quarkus.http.cors=true",
            "quarkus.security.users.embedded.enabled=true", "quarkus.security.users.embedded.plain-text=true",
            "quarkus.security.users.embedded.users.alice=secret", "quarkus.security.users.embedded.roles.alice=admin",
            "quarkus.security.users.embedded.users.bob=pw", "quarkus.security.users.embedded.roles.bob=user",
            "quarkus.http.auth.permission.secure.paths=/secure/*", "quarkus.http.auth.permission.secure.policy=authenticated",
            "quarkus.http.auth.permission.admin.paths=/admin/*", "quarkus.http.auth.permission.admin.policy=admins",
            "quarkus.http.auth.policy.admins.roles-allowed=admin" };
        for (String setting : settings) {
            // Only the parts at index 0 and 1 are kept, so a value with a second "=" is cut short:
            // "a=b=c" gives key "a" and value "b".
            System.setProperty(setting.split("=")[0], setting.split("=")[1]);
        }
        // The properties are set before this call so that the application's configuration can read
        // them.
        application = new ApplicationImpl();
        application.start(ARGS);
    }

    @AfterAll
    static void stop() {
        application.stop();
    }

    static HttpResponse<String> send(String method, String path, String... headers) throws Exception {
        // The port is read from the property at each call, so with "0" set above this depends on
        // the running application having replaced it with the bound port.
        HttpRequest.Builder request = HttpRequest.newBuilder(
                URI.create("http://localhost:" + System.getProperty("quarkus.http.port") + path))
                .method(method, HttpRequest.BodyPublishers.noBody());
        for (int i = 0; i < headers.length; i += 2) {
            request.header(headers[i], headers[i + 1]);
        }
        return HttpClient.newHttpClient().send(request.build(), HttpResponse.BodyHandlers.ofString());
    }

    static String basic(String user, String password) {
        // Base64 of "user:password" in the platform default charset; basic("bob", "pw") encodes
        // "bob:pw".
        return "Basic " + Base64.getEncoder().encodeToString((user + ":" + password).getBytes());
    }

    @Test
    void healthRoutesAnswerUp() throws Exception {
        // The empty path checks /q/health itself, and each assertion carries the path so a failure
        // names the route.
        for (String path : new String[] { "", "/live", "/ready", "/group", "/well", "/started" }) {
            HttpResponse<String> response = send("GET", "/q/health" + path);
            assertEquals(200, response.statusCode(), path);
            assertTrue(response.headers().firstValue("content-type").get().startsWith("application/json"), path);
            // The match is exact, so it needs one space after the colon.
            assertTrue(response.body().contains("\"status\": \"UP\""), path);
        }
    }

    @Test
    void otherPathsReachTheRestHandler() throws Exception {
        HttpResponse<String> response = send("GET", "/anything");
        // A 404 with this message shows that the request passed the HTTP layer and reached the
        // REST handler.
        assertEquals(404, response.statusCode());
        assertTrue(response.body().contains("Could not find resource"));
    }

    @Test
    void corsPreflightIsAllowed() throws Exception {
        HttpResponse<String> response = send("OPTIONS", "/anything", "Origin", "http://example.org",
                "Access-Control-Request-Method", "GET");
        assertEquals("http://example.org", response.headers().firstValue("access-control-allow-origin").get());
    }

    @Test
    void basicAuthenticationChecksTheEmbeddedUsers() throws Exception {
        // /anything is under no permission path, yet a wrong password still gives 401 with a Basic
        // challenge, and the right one gets through to 404.
        HttpResponse<String> wrong = send("GET", "/anything", "Authorization", basic("alice", "wrong"));
        assertEquals(401, wrong.statusCode());
        assertTrue(wrong.headers().firstValue("www-authenticate").get().toLowerCase().startsWith("basic"));
        assertEquals(404, send("GET", "/anything", "Authorization", basic("alice", "secret")).statusCode());
    }

    @Test
    void permissionsGuardTheirPaths() throws Exception {
        // Without credentials /secure/x gives 401. bob passes /secure but lacks role admin, so
        // /admin gives 403, while alice gets through to 404 on both.
        HttpResponse<String> anonymous = send("GET", "/secure/x");
        assertEquals(401, anonymous.statusCode());
        assertTrue(anonymous.headers().firstValue("www-authenticate").isPresent());
        assertEquals(404, send("GET", "/secure/x", "Authorization", basic("bob", "pw")).statusCode());
        assertEquals(403, send("GET", "/admin/x", "Authorization", basic("bob", "pw")).statusCode());
        assertEquals(404, send("GET", "/admin/x", "Authorization", basic("alice", "secret")).statusCode());
    }

    @Test
    @SuppressWarnings("unchecked")
    void syntheticBeansComeFromTheContainer() throws Exception {
        // The startup context value under this key is cast to a Supplier of Vertx, and the
        // container's Vertx bean must be that same instance.
        Vertx vertx = ((Supplier<Vertx>) ApplicationImpl.STARTUP_CONTEXT.getValue("proxykey45")).get();
        assertSame(vertx, Arc.container().instance(Vertx.class).get());
        // get() blocks until the executor has run the supplier and returned 42.
        assertEquals(42, Arc.container().instance(ManagedExecutor.class).get().supplyAsync(() -> 42).get());
        assertArrayEquals(ARGS, Arc.container().instance(String[].class, new AnnotationLiteral<CommandLineArguments>() {
        }).get());
    }
}
