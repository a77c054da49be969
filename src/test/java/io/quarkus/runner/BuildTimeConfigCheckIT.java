/*
 * Checks how the runner jar reacts when a property fixed at build time gets a different value on
 * the command line. By default it logs a WARN line and still starts, and with the mismatch setting
 * at fail it exits with code 1 before starting. Each case runs in its own process, closed before
 * the next begins.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class BuildTimeConfigCheckIT {

    /**
     * Both cases search the output for this exact text, including the line break and the leading "
     * - ".
     */
    private static final String MISMATCH = "Build time property cannot be changed at runtime:\n"
            + " - quarkus.http.root-path is set to '/api' but it is build time fixed to '/'.";

    @Test
    void warnsOfAChangedBuildTimePropertyAndFailsWhenToldTo() throws Exception {
        try (RunnerProcess warned = new RunnerProcess("-Dquarkus.http.root-path=/api")) {
            // await returns once "started in" appears, the process ends or 60 seconds pass, so the
            // asserts also cover a process that died early.
            String output = warned.await("started in");
            assertTrue(output.contains("WARN") && output.contains(MISMATCH), output);
            assertTrue(output.contains("started in"), output);
        }

        // There is no await here: exitCode waits for the process to end by itself and joins the
        // reader thread, so output() is complete.
        try (RunnerProcess failed = new RunnerProcess("-Dquarkus.http.root-path=/api",
                "-Dquarkus.configuration.build-time-mismatch-at-runtime=fail")) {
            assertEquals(1, failed.exitCode());
            assertTrue(failed.output().contains("IllegalStateException: " + MISMATCH), failed.output());
            assertTrue(!failed.output().contains("started in"), failed.output());
        }
    }
}
