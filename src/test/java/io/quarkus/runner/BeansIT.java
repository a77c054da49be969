/*
 * Launches GeneratedMain on a separate thread and waits until the application reports it has
 * started. It then checks that ArC beans return the Vert.x instance, the main router and the
 * command-line arguments created during startup.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.runtime.Application;
import io.quarkus.runtime.ApplicationLifecycleManager;
import io.quarkus.runtime.Quarkus;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.annotations.CommandLineArguments;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.vertx.core.Vertx;
import io.vertx.ext.web.Router;

import jakarta.enterprise.util.AnnotationLiteral;

import org.junit.jupiter.api.Test;

/**
 * Starts the application in this JVM, once, as its main class does.
 */
class BeansIT {

    @Test
    void theContainerServesTheRuntimeValues() throws Exception {
        // A free port avoids clashing with anything already listening.
        System.setProperty("quarkus.http.port", String.valueOf(RunnerProcess.freePort()));
        // The no-op handler replaces the default exit code handler, so the exit code is ignored.
        ApplicationLifecycleManager.setDefaultExitCodeHandler(code -> {
        });
        Thread main = new Thread(() -> GeneratedMain.main(new String[] { "a", "b" }));
        main.start();
        try {
            // 60_000_000_000 ns is 60 seconds. The loop polls every 50 ms and stops early if the
            // main thread dies.
            long deadline = System.nanoTime() + 60_000_000_000L;
            while (main.isAlive() && System.nanoTime() < deadline
                    && (Application.currentApplication() == null || !Application.currentApplication().isStarted())) {
                Thread.sleep(50);
            }
            assertTrue(Application.currentApplication().isStarted());

            ArcContainer container = Arc.container();
            assertSame(VertxCoreRecorder.getVertx().get(), container.instance(Vertx.class).get());
            // proxykey67 holds a RuntimeValue wrapping the main router, and the Router bean must
            // be that same object.
            RuntimeValue<?> mainRouter = (RuntimeValue<?>) ApplicationImpl.STARTUP_CONTEXT.getValue("proxykey67");
            assertSame(mainRouter.getValue(), container.instance(Router.class).get());
            // The arguments a and b passed to main at launch must come back unchanged.
            assertArrayEquals(new String[] { "a", "b" },
                    container.instance(String[].class, new AnnotationLiteral<CommandLineArguments>() {
                    }).get());
        } finally {
            // Always asks the application to exit, then waits up to 30 seconds for the main
            // thread.
            Quarkus.asyncExit();
            main.join(30_000);
        }
    }
}
