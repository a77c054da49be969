/*
 * Runtime task that builds the CORS handler from the runtime HTTP configuration and stores it
 * under proxykey40.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.cors.CORSRecorder;

public class VertxHttpProcessor$cors1355075351 implements StartupTask {

    public VertxHttpProcessor$cors1355075351() {
    }

    @Override
    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.cors");
        Object[] array = $quarkus$createArray();
        deploy_0(context, array);
    }

    public void deploy_0(final StartupContext context, final Object[] array) {
        HttpConfiguration httpConfiguration = Config.HttpConfiguration_2;
        // Unlike the basic-auth and RESTEasy tasks, this recorder takes the HttpConfiguration
        // directly, not wrapped in a RuntimeValue.
        CORSRecorder recorder = new CORSRecorder(httpConfiguration);
        context.putValue("proxykey40", recorder.corsHandler());
    }

    public Object[] $quarkus$createArray() {
        Object[] array = new Object[0];
        return array;
    }

}
