/*
 * Checks the runner's lifecycle from start to stop. It must listen on the port it is given, and a
 * second runner on the same port must exit with code 1 and a port-in-use message. SIGTERM must
 * then stop the first within ten seconds, with a stop message.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.http.HttpRequest;

import org.junit.jupiter.api.Test;

class StartIT {

    @Test
    void servesOnTheConfiguredPortRefusesABusyPortAndStopsOnSigterm() throws Exception {
        try (RunnerProcess first = new RunnerProcess()) {
            assertTrue(first.await("Listening on: http://0.0.0.0:" + first.port).contains("started in"), first.output());
            assertEquals(404, first.send(HttpRequest.newBuilder(), "/nope").statusCode());

            // The port is passed explicitly and is still bound, since first stays open here.
            try (RunnerProcess second = new RunnerProcess(first.port)) {
                assertEquals(1, second.exitCode());
                assertTrue(second.output().contains("Port " + first.port + " seems to be in use by another process"),
                        second.output());
            }

            long stopping = System.nanoTime();
            // close waits up to 60 seconds, so the 10-second bound below, 10_000_000_000
            // nanoseconds, is the stricter check; the outer try calls close again afterwards.
            first.close();
            assertTrue(System.nanoTime() - stopping < 10_000_000_000L, "stopping took too long");
            assertTrue(first.output().contains("stopped in"), first.output());
        }
    }
}
