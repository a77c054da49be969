/*
 * Runtime task that asks VertxCoreRecorder for its execution context handler and stores it under
 * proxykey17.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

public class VertxCoreProcessor$createVertxContextHandlers784870001 implements StartupTask {

    public VertxCoreProcessor$createVertxContextHandlers784870001() {
    }

    @Override
    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.createVertxContextHandlers");
        Object[] array = $quarkus$createArray();
        deploy_0(context, array);
    }

    public void deploy_0(final StartupContext context, final Object[] array) {
        // A new recorder is made here; the handler reaches other tasks only through the startup
        // context.
        VertxCoreRecorder recorder = new VertxCoreRecorder();
        context.putValue("proxykey17", recorder.executionContextHandler());
    }

    public Object[] $quarkus$createArray() {
        Object[] array = new Object[0];
        return array;
    }

}
