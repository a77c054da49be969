/*
 * Starts the HTTP server by calling VertxHttpRecorder.startServer. It passes the Vert.x supplier
 * from proxykey57, the shared shutdown context, NORMAL launch mode, the supplier from proxykey35,
 * an empty sub-protocol list and four fixed booleans. deploy_0 declares Exception, and deploy
 * rethrows anything it throws as a RuntimeException.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceConfiguration;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

public class VertxHttpProcessor$openSocket189362710 implements StartupTask {

    public VertxHttpProcessor$openSocket189362710() {
    }

    @Override
    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.openSocket");
        Object[] array = $quarkus$createArray();
        // catch (Exception) wraps both checked and unchecked failures from startServer, with the
        // original kept as the cause.
        try {
            deploy_0(context, array);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The throws clause is needed because startServer may throw checked exceptions; deploy then
     * unwraps nothing and rethrows wrapped.
     */
    public void deploy_0(final StartupContext context, final Object[] array) throws Exception {
        HttpBuildTimeConfig httpBuildTimeConfig = Config.HttpBuildTimeConfig;
        ManagementInterfaceBuildTimeConfig managementBuildTimeConfig = Config.ManagementInterfaceBuildTimeConfig;
        HttpConfiguration httpConfiguration = Config.HttpConfiguration_2;
        ManagementInterfaceConfiguration managementConfiguration = Config.ManagementInterfaceConfiguration;
        RuntimeValue httpConfigurationValue = new RuntimeValue(httpConfiguration);
        RuntimeValue managementConfigurationValue = new RuntimeValue(managementConfiguration);
        VertxHttpRecorder recorder = new VertxHttpRecorder(httpBuildTimeConfig, managementBuildTimeConfig, httpConfigurationValue, managementConfigurationValue);
        // No WebSocket sub-protocols are passed to startServer.
        List websocketSubProtocols = new ArrayList();
        // The boolean literals are fixed positional arguments; they are false, true, false, true
        // in the order they appear.
        recorder.startServer((Supplier) context.getValue("proxykey57"),
                (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"),
                LaunchMode.NORMAL,
                false, true,
                (Supplier) context.getValue("proxykey35"), websocketSubProtocols,
                false, true);
    }

    public Object[] $quarkus$createArray() {
        Object[] array = new Object[0];
        return array;
    }

}
