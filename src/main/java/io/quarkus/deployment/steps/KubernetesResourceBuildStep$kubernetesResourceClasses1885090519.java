/*
 * Static-init task that passes the Kubernetes resource class names to
 * KubernetesSerializationRecorder and stores its result under proxykey72.
 */
package io.quarkus.deployment.steps;

import io.quarkus.kubernetes.client.runtime.KubernetesSerializationRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class KubernetesResourceBuildStep$kubernetesResourceClasses1885090519 implements StartupTask {

    public KubernetesResourceBuildStep$kubernetesResourceClasses1885090519() {
    }

    @Override
    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("KubernetesResourceBuildStep.kubernetesResourceClasses");
        Object[] array = $quarkus$createArray();
        deploy_0(context, array);
    }

    public void deploy_0(final StartupContext context, final Object[] array) {
        KubernetesSerializationRecorder recorder = new KubernetesSerializationRecorder();
        // Zero class names: the recorder is given an empty array, not null.
        String[] resourceClassNames = new String[0];
        context.putValue("proxykey72", recorder.initKubernetesResources(resourceClassNames));
    }

    public Object[] $quarkus$createArray() {
        Object[] array = new Object[0];
        return array;
    }

}
