/*
 * Configures Vert.x through VertxCoreRecorder.configureVertx, using VertxConfiguration, NORMAL
 * launch mode, the shared shutdown context, an empty customizer list and the executor from
 * proxykey46. The returned value is stored as proxykey57. The main and boss suppliers are stored
 * as proxykey60 and proxykey61. The router, server and supplier-bean steps read these keys, so
 * this step must run before them.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;

public class VertxCoreProcessor$build1776260624 implements StartupTask {

    public VertxCoreProcessor$build1776260624() {
    }

    @Override
    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.build");
        Object[] array = $quarkus$createArray();
        deploy_0(context, array);
    }

    public void deploy_0(final StartupContext context, final Object[] array) {
        VertxCoreRecorder recorder = new VertxCoreRecorder();

        VertxConfiguration vertxConfiguration = Config.VertxConfiguration;
        // No Vert.x options customizers are passed to configureVertx.
        ArrayList customizers = new ArrayList();
        LaunchMode launchMode = LaunchMode.NORMAL;

        ShutdownContext shutdownContext = (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext");

        // proxykey46 is put by the thread-pool step; the cast assumes that value is an
        // ExecutorService.
        ExecutorService executorService = (ExecutorService) context.getValue("proxykey46");
        // proxykey57 is later cast to Supplier by initializeRouter, preinitializeRouter,
        // finalizeRouter and openSocket, and wrapped into proxykey89 for the Vertx bean.
        context.putValue("proxykey57", recorder.configureVertx(vertxConfiguration, launchMode, shutdownContext, customizers, executorService));
        context.putValue("proxykey60", recorder.mainSupplier());
        context.putValue("proxykey61", recorder.bossSupplier());
    }

    public Object[] $quarkus$createArray() {
        Object[] array = new Object[0];
        return array;
    }

}
