/*
 * Runtime task that builds Vert.x's thread factory through VertxCoreRecorder and stores it under
 * proxykey19.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

public class VertxCoreProcessor$createVertxThreadFactory1036986175 implements StartupTask {

    public VertxCoreProcessor$createVertxThreadFactory1036986175() {
    }

    @Override
    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.createVertxThreadFactory");
        Object[] array = $quarkus$createArray();
        deploy_0(context, array);
    }

    public void deploy_0(final StartupContext context, final Object[] array) {
        VertxCoreRecorder recorder = new VertxCoreRecorder();
        // The launch mode is fixed to NORMAL, the same mode Config builds its configuration for.
        LaunchMode launchMode = LaunchMode.NORMAL;
        context.putValue("proxykey19", recorder.createThreadFactory(launchMode));
    }

    public Object[] $quarkus$createArray() {
        Object[] array = new Object[0];
        return array;
    }

}
