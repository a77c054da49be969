/*
 * Completes the HTTP routing setup. It creates a graceful shutdown filter and mounts the framework
 * router (proxykey108) on the main router (proxykey67) with path /q/. It builds two filters from
 * the handlers in proxykey24 and proxykey40, then calls finalizeRouter with the bean container,
 * the Vert.x supplier, the routers, the shutdown filter, the executor and config. It depends on
 * earlier steps having put proxykey46, 57, 67, 69, 100 and 108.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.LiveReloadConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter;
import io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceConfiguration;
import io.vertx.core.Handler;

import java.util.ArrayList;
import java.util.Optional;
import java.util.concurrent.Executor;
import java.util.function.Supplier;

public class VertxHttpProcessor$finalizeRouter2040953008 implements StartupTask {

    public VertxHttpProcessor$finalizeRouter2040953008() {
    }

    @Override
    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.finalizeRouter");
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
        // The filter is stored under proxykey110 and read back further down, so the same instance
        // reaches finalizeRouter.
        GracefulShutdownFilter gracefulShutdownFilter = recorder.createGracefulShutdownHandler();
        context.putValue("proxykey110", gracefulShutdownFilter);
        // "/q/" here matches the framework path passed to finalizeRouter below; changing one
        // without the other makes them disagree.
        recorder.mountFrameworkRouter((RuntimeValue) context.getValue("proxykey67"),
                (RuntimeValue) context.getValue("proxykey108"), "/q/");
        // The initial capacity of 2 matches the two filters added below.
        ArrayList filterList = new ArrayList(2);
        SimpleFilter authFailureFilter = new SimpleFilter();
        authFailureFilter.setFailureHandler(false);
        authFailureFilter.setHandler((Handler) context.getValue("proxykey24"));
        // The proxykey24 filter gets priority 199 and the proxykey40 filter gets 300. The list
        // holds them in that order.
        authFailureFilter.setPriority(199);
        filterList.add(authFailureFilter);
        SimpleFilter corsFilter = new SimpleFilter();
        corsFilter.setFailureHandler(false);
        corsFilter.setHandler((Handler) context.getValue("proxykey40"));
        corsFilter.setPriority(300);
        filterList.add(corsFilter);
        // The management filter list is passed to finalizeRouter empty.
        ArrayList managementFilterList = new ArrayList();
        LiveReloadConfig liveReloadConfig = Config.LiveReloadConfig_2;

        ShutdownConfig shutdownConfig = Config.ShutdownConfig;

        BeanContainer beanContainer = (BeanContainer) context.getValue("proxykey100");
        // An empty Optional is passed as the main router, alongside the explicit httpRouter,
        // mutinyRouter and frameworkRouter arguments.
        Optional mainRouter = Optional.empty();
        Supplier vertxSupplier = (Supplier) context.getValue("proxykey57");
        RuntimeValue httpRouter = (RuntimeValue) context.getValue("proxykey67");
        RuntimeValue mutinyRouter = (RuntimeValue) context.getValue("proxykey69");
        RuntimeValue frameworkRouter = (RuntimeValue) context.getValue("proxykey108");
        LaunchMode launchMode = LaunchMode.NORMAL;
        // This reads back the filter put under proxykey110 earlier in this method.
        GracefulShutdownFilter shutdownFilter = (GracefulShutdownFilter) context.getValue("proxykey110");
        Executor executor = (Executor) context.getValue("proxykey46");
        // The root path "/" and framework path "/q/" are literals. The nulls and the false flag
        // fill the remaining parameters as fixed values rather than context lookups.
        recorder.finalizeRouter(beanContainer, null, filterList, managementFilterList, vertxSupplier, liveReloadConfig, mainRouter, httpRouter, mutinyRouter, frameworkRouter, null, "/", "/q/", launchMode, false, null, shutdownFilter, shutdownConfig, executor);
    }

    public Object[] $quarkus$createArray() {
        Object[] array = new Object[0];
        return array;
    }

}
