/*
 * Creates the main router by calling initializeRouter with the Vert.x supplier from proxykey57 and
 * stores it under proxykey67. It then derives a Mutiny router from it with createMutinyRouter and
 * stores that under proxykey69. Both keys are wrapped by the runtime supplier-bean step and read
 * by finalizeRouter, so this step must run before those.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceConfiguration;

import java.util.function.Supplier;

public class VertxHttpProcessor$preinitializeRouter1141331088 implements StartupTask {

    public VertxHttpProcessor$preinitializeRouter1141331088() {
    }

    @Override
    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.preinitializeRouter");
        Object[] array = $quarkus$createArray();
        deploy_0(context, array);
    }

    public void deploy_0(final StartupContext context, final Object[] array) {
        HttpBuildTimeConfig httpBuildTimeConfig = Config.HttpBuildTimeConfig;
        ManagementInterfaceBuildTimeConfig managementBuildTimeConfig = Config.ManagementInterfaceBuildTimeConfig;
        HttpConfiguration httpConfiguration = Config.HttpConfiguration_2;
        ManagementInterfaceConfiguration managementConfiguration = Config.ManagementInterfaceConfiguration;
        RuntimeValue httpConfigurationValue = new RuntimeValue(httpConfiguration);
        RuntimeValue managementConfigurationValue = new RuntimeValue(managementConfiguration);
        VertxHttpRecorder recorder = new VertxHttpRecorder(httpBuildTimeConfig, managementBuildTimeConfig, httpConfigurationValue, managementConfigurationValue);
        // This is the same initializeRouter call that initializeRouter's step uses for
        // proxykey108. The result here becomes the main router.
        RuntimeValue routerValue = recorder.initializeRouter((Supplier) context.getValue("proxykey57"));
        context.putValue("proxykey67", routerValue);
        // This reads back proxykey67, which was put on the previous line, so the Mutiny router is
        // built from that exact value and the putValue order matters.
        RuntimeValue mutinyRouterValue = recorder.createMutinyRouter((RuntimeValue) context.getValue("proxykey67"));
        context.putValue("proxykey69", mutinyRouterValue);
    }

    public Object[] $quarkus$createArray() {
        Object[] array = new Object[0];
        return array;
    }

}
