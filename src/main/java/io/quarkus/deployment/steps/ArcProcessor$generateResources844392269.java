/*
 * Static-init task that creates the ArC container through ArcRecorder, using the shutdown context
 * stored under io.quarkus.runtime.ShutdownContext. It then stores the resulting bean container
 * under proxykey100 for later tasks.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;

public class ArcProcessor$generateResources844392269 implements StartupTask {

    public ArcProcessor$generateResources844392269() {
    }

    @Override
    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("ArcProcessor.generateResources");
        Object[] array = $quarkus$createArray();
        try {
            // Checked exceptions from deploy_0 are wrapped in RuntimeException, which
            // ApplicationImpl's static block catches.
            deploy_0(context, array);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void deploy_0(final StartupContext context, final Object[] array) throws Exception {
        ArcRecorder recorder = new ArcRecorder();
        ShutdownContext shutdownContext = (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext");
        ArcContainer container = recorder.initContainer(shutdownContext, null, false);
        // The bean container is given an empty listener list.
        ArrayList listeners = new ArrayList();
        context.putValue("proxykey100", recorder.initBeanContainer(container, listeners));
    }

    public Object[] $quarkus$createArray() {
        Object[] array = new Object[0];
        return array;
    }

}
