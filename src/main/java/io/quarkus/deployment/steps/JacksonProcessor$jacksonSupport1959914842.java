/*
 * Static-init task that asks JacksonSupportRecorder for a supplier and stores it under proxykey78.
 */
package io.quarkus.deployment.steps;

import io.quarkus.jackson.runtime.JacksonSupportRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.Optional;

public class JacksonProcessor$jacksonSupport1959914842 implements StartupTask {

    public JacksonProcessor$jacksonSupport1959914842() {
    }

    @Override
    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("JacksonProcessor.jacksonSupport");
        Object[] array = $quarkus$createArray();
        deploy_0(context, array);
    }

    public void deploy_0(final StartupContext context, final Object[] array) {
        JacksonSupportRecorder recorder = new JacksonSupportRecorder();
        // An empty Optional: no property naming strategy is passed to the supplier.
        Optional propertyNamingStrategy = Optional.empty();
        context.putValue("proxykey78", recorder.supplier(propertyNamingStrategy));
    }

    public Object[] $quarkus$createArray() {
        Object[] array = new Object[0];
        return array;
    }

}
