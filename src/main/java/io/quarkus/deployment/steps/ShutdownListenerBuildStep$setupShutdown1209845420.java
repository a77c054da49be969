/*
 * Runtime task that builds ShutdownRecorder from the shutdown configuration root and gives it its
 * listeners. The listener list has one element: the value an earlier task stored under
 * proxykey110.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.runtime.shutdown.ShutdownRecorder;

import java.util.ArrayList;

public class ShutdownListenerBuildStep$setupShutdown1209845420 implements StartupTask {

    public ShutdownListenerBuildStep$setupShutdown1209845420() {
    }

    @Override
    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("ShutdownListenerBuildStep.setupShutdown");
        Object[] array = $quarkus$createArray();
        deploy_0(context, array);
    }

    public void deploy_0(final StartupContext context, final Object[] array) {
        ShutdownConfig shutdownConfig = Config.ShutdownConfig;
        ShutdownRecorder recorder = new ShutdownRecorder(shutdownConfig);
        ArrayList listeners = new ArrayList(1);
        // This task must run after whichever task stores proxykey110. ApplicationImpl runs it
        // second to last, just before the socket is opened.
        listeners.add(context.getValue("proxykey110"));
        recorder.setListeners(listeners);
    }

    public Object[] $quarkus$createArray() {
        Object[] array = new Object[0];
        return array;
    }

}
