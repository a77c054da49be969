/*
 * Wraps values that earlier startup steps left in the shared StartupContext into functions with
 * ArcRecorder.createFunction, then registers those wrappers as runtime supplier beans. deploy
 * records the step name, builds an empty argument array and delegates to deploy_0. deploy_0 reads
 * the raw command-line args and proxykey46, 55, 57, 59, 60, 61, 67 and 69, so the steps that put
 * those keys must run before this one. Each wrapper is stored under a new proxykey and read back
 * when the map is built.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.function.Supplier;

public class SyntheticBeansProcessor$initRuntime975230615 implements StartupTask {

    public SyntheticBeansProcessor$initRuntime975230615() {
    }

    @Override
    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initRuntime");
        Object[] array = $quarkus$createArray();
        deploy_0(context, array);
    }

    public void deploy_0(final StartupContext context, final Object[] array) {
        ArcRecorder recorder = new ArcRecorder();
        // The cast picks the createFunction overload by argument type: Supplier here, RuntimeValue
        // for proxykey67 and proxykey69 further down.
        context.putValue("proxykey81", recorder.createFunction((Supplier) context.getValue("io.quarkus.runtime.StartupContext.raw-command-line-args")));
        context.putValue("proxykey86", recorder.createFunction((Supplier) context.getValue("proxykey55")));
        // proxykey46 is passed as a plain Object, not cast to Supplier, so this call takes the
        // createFunction variant that wraps a plain value.
        context.putValue("proxykey88", recorder.createFunction(context.getValue("proxykey46")));
        context.putValue("proxykey89", recorder.createFunction((Supplier) context.getValue("proxykey57")));
        context.putValue("proxykey90", recorder.createFunction((Supplier) context.getValue("proxykey59")));
        context.putValue("proxykey91", recorder.createFunction((Supplier) context.getValue("proxykey61")));
        context.putValue("proxykey92", recorder.createFunction((Supplier) context.getValue("proxykey60")));
        context.putValue("proxykey93", recorder.createFunction((RuntimeValue) context.getValue("proxykey67")));
        context.putValue("proxykey94", recorder.createFunction((RuntimeValue) context.getValue("proxykey69")));
        // Each value is read back by the proxykey that deploy_0 stored above, so every putValue
        // must come before this point. For example, the BasicAuthenticationMechanism entry gets
        // proxykey90, which wraps proxykey59. The Vertx entry gets proxykey89, which wraps
        // proxykey57.
        HashMap runtimeSuppliers = new HashMap();
        runtimeSuppliers.put("io_quarkus_vertx_http_runtime_security_BasicAuthenticationMechanism_5d8cd432eb19b071245394468a24fceab684333e", context.getValue("proxykey90"));
        runtimeSuppliers.put("io_smallrye_context_SmallRyeManagedExecutor_c8a6ee336643116a9fee059a268fd28fbb8024a8", context.getValue("proxykey86"));
        runtimeSuppliers.put("io_netty_channel_EventLoopGroup_06abb04b8d3bf6733527a55687d18606021e7fd3", context.getValue("proxykey91"));
        runtimeSuppliers.put("io_netty_channel_EventLoopGroup_67c518110073b27accf75cf9340a9d4b218043d8", context.getValue("proxykey92"));
        runtimeSuppliers.put("java_lang_Object_b49eef409da9bd88621c260e1a58c4aaaa2f771a", context.getValue("proxykey81"));
        runtimeSuppliers.put("java_util_concurrent_ScheduledExecutorService_1b99e1c346b34659814e428c17b35c11784b2a51", context.getValue("proxykey88"));
        runtimeSuppliers.put("io_vertx_ext_web_Router_c4b5b978284772a5145c279f1fc79bbfdf406675", context.getValue("proxykey93"));
        runtimeSuppliers.put("io_vertx_mutiny_ext_web_Router_699a59409fb0af34fca1a238b17f88f025b00790", context.getValue("proxykey94"));
        runtimeSuppliers.put("io_vertx_core_Vertx_74affa450965de1cd6a7217ce7ce0dbad2c16185", context.getValue("proxykey89"));
        // All nine bean identifiers reach the recorder in this single call, after every wrapper
        // has been created.
        recorder.initRuntimeSupplierBeans(runtimeSuppliers);
    }

    /**
     * Returns a new zero-length array on each call; deploy_0 receives it but never reads it.
     */
    public Object[] $quarkus$createArray() {
        Object[] array = new Object[0];
        return array;
    }

}
