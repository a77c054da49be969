/*
 * Runtime task that takes the executor stored under proxykey46, together with the shutdown
 * context, and configures context propagation with them. It then wraps the same executor as a
 * managed executor and stores that under proxykey55.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder;

import java.util.concurrent.ExecutorService;

public class SmallRyeContextPropagationProcessor$build1300494616 implements StartupTask {

    public SmallRyeContextPropagationProcessor$build1300494616() {
    }

    @Override
    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.build");
        Object[] array = $quarkus$createArray();
        deploy_0(context, array);
    }

    public void deploy_0(final StartupContext context, final Object[] array) {
        SmallRyeContextPropagationRecorder recorder = new SmallRyeContextPropagationRecorder();
        // The value under proxykey46 must already be stored and must be an ExecutorService, or the
        // cast fails. ApplicationImpl runs ThreadPoolSetup createExecutor just before this task.
        ExecutorService executorService = (ExecutorService) context.getValue("proxykey46");
        ShutdownContext shutdownContext = (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext");
        // configureRuntime runs before the managed executor is created from the same executor.
        recorder.configureRuntime(executorService, shutdownContext);
        context.putValue("proxykey55", recorder.initializeManagedExecutor(executorService));
    }

    public Object[] $quarkus$createArray() {
        Object[] array = new Object[0];
        return array;
    }

}
