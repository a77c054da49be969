/*
 * Checks the health endpoints of a started runner. Every listed route under /q/health must answer
 * 200 with JSON reporting UP, and an unknown /q path must answer 404. A second process, started
 * with the empty-checks outcome set to DOWN, must answer 503 with DOWN. The first process is
 * closed, by SIGTERM and a wait, before the second starts.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import org.junit.jupiter.api.Test;

class HealthIT {

    @Test
    void answersUpOnEveryHealthRouteAndDownWith503() throws Exception {
        try (RunnerProcess runner = new RunnerProcess()) {
            runner.await("started in");
            // The empty string tests /q/health itself, and each path doubles as the assertion
            // message, so a failure names its route.
            for (String path : new String[] { "", "/live", "/ready", "/started", "/well", "/group", "/group/db" }) {
                HttpResponse<String> response = runner.send(HttpRequest.newBuilder(), "/q/health" + path);
                assertEquals(200, response.statusCode(), path);
                assertTrue(response.headers().firstValue("content-type").orElse("").startsWith("application/json"), path);
                // The match is on exact text, with one space after the colon.
                assertTrue(response.body().contains("\"status\": \"UP\""), path + ": " + response.body());
            }
            assertEquals(404, runner.send(HttpRequest.newBuilder(), "/q/nothing").statusCode());
        }

        // Only this system property differs from the first run, so the switch to 503 and DOWN is
        // put down to it.
        try (RunnerProcess runner = new RunnerProcess("-Dio.smallrye.health.emptyChecksOutcome=DOWN")) {
            runner.await("started in");
            HttpResponse<String> response = runner.send(HttpRequest.newBuilder(), "/q/health");
            assertEquals(503, response.statusCode());
            assertTrue(response.body().contains("\"status\": \"DOWN\""), response.body());
        }
    }
}
