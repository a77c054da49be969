package io.quarkus.runner;

import io.quarkus.runtime.Quarkus;

/**
 * The entry point named in the runner jar's manifest.
 */
public class GeneratedMain {

    public static void main(String[] args) {
        // All startup goes through Quarkus.run, and the arguments reach doStart unchanged.
        Quarkus.run(args);
    }
}
