/*
 * Starts the runner with CORS on for a single allowed origin. It then checks that a preflight from
 * that origin gets the matching allow headers, and that a request from another origin is refused.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import org.junit.jupiter.api.Test;

class CorsIT {

    @Test
    void answersAPreflightFromAnAllowedOriginAndRefusesAnOther() throws Exception {
        try (RunnerProcess runner = new RunnerProcess("-Dquarkus.http.cors=true",
                "-Dquarkus.http.cors.origins=http://a.example")) {
            runner.await("started in");
            // A preflight is an OPTIONS request carrying Origin and Access-Control-Request-Method;
            // only its headers are checked, not what lives at /nope.
            HttpResponse<String> preflight = runner.send(HttpRequest.newBuilder()
                    .method("OPTIONS", HttpRequest.BodyPublishers.noBody())
                    .header("Origin", "http://a.example")
                    .header("Access-Control-Request-Method", "GET"), "/nope");
            assertEquals("http://a.example", preflight.headers().firstValue("access-control-allow-origin").orElse(null));
            assertEquals("GET", preflight.headers().firstValue("access-control-allow-methods").orElse(null));

            // Without an Origin, StartIT sees 404 on /nope, so the expected 403 comes from the
            // disallowed origin.
            HttpResponse<String> other = runner.send(HttpRequest.newBuilder().header("Origin", "http://b.example"), "/nope");
            assertEquals(403, other.statusCode());
        }
    }
}
