/*
 * Runs the application's startup as two fixed sequences of StartupTask objects that share one
 * StartupContext. The static initializer runs the static-init tasks once, when the class is
 * initialized. doStart then records the command-line arguments and runs the runtime tasks, whose
 * order matters because tasks read values that earlier ones stored in the context. A failure in
 * either phase closes the context and rethrows, and doStop closes the same context on a normal
 * stop.
 */
package io.quarkus.runner;

import io.quarkus.bootstrap.logging.InitialConfigurator;
import io.quarkus.bootstrap.runner.Timing;
import io.quarkus.deployment.steps.ArcProcessor$generateResources844392269;
import io.quarkus.deployment.steps.ConfigGenerationBuildStep$checkForBuildTimeConfigChange1532146938;
import io.quarkus.deployment.steps.HttpSecurityProcessor$initBasicAuth1852400379;
import io.quarkus.deployment.steps.JacksonProcessor$jacksonSupport1959914842;
import io.quarkus.deployment.steps.KubernetesResourceBuildStep$kubernetesResourceClasses1885090519;
import io.quarkus.deployment.steps.ResteasyStandaloneBuildStep$addDefaultAuthFailureHandler334719971;
import io.quarkus.deployment.steps.ShutdownListenerBuildStep$setupShutdown1209845420;
import io.quarkus.deployment.steps.SmallRyeContextPropagationProcessor$build1300494616;
import io.quarkus.deployment.steps.SmallRyeContextPropagationProcessor$buildStatic677493008;
import io.quarkus.deployment.steps.SyntheticBeansProcessor$initRuntime975230615;
import io.quarkus.deployment.steps.SyntheticBeansProcessor$initStatic1190120725;
import io.quarkus.deployment.steps.ThreadPoolSetup$createExecutor2117483448;
import io.quarkus.deployment.steps.VertxCoreProcessor$build1776260624;
import io.quarkus.deployment.steps.VertxCoreProcessor$createVertxContextHandlers784870001;
import io.quarkus.deployment.steps.VertxCoreProcessor$createVertxThreadFactory1036986175;
import io.quarkus.deployment.steps.VertxCoreProcessor$eventLoopCount1012482323;
import io.quarkus.deployment.steps.VertxHttpProcessor$bodyHandler1176441513;
import io.quarkus.deployment.steps.VertxHttpProcessor$cors1355075351;
import io.quarkus.deployment.steps.VertxHttpProcessor$finalizeRouter2040953008;
import io.quarkus.deployment.steps.VertxHttpProcessor$initializeRouter938601780;
import io.quarkus.deployment.steps.VertxHttpProcessor$openSocket189362710;
import io.quarkus.deployment.steps.VertxHttpProcessor$preinitializeRouter1141331088;
import io.quarkus.runtime.Application;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.configuration.ConfigUtils;

import java.util.logging.Handler;

import org.eclipse.microprofile.config.ConfigProvider;

/**
 * The application that Quarkus.run loads by name: its static init runs the static-init tasks,
 * doStart the runtime tasks, on one StartupContext.
 */
public class ApplicationImpl extends Application {

    /**
     * Shared by both phases and by doStop. It is public and non-final, and BeansIT reads stored
     * values from it.
     */
    public static StartupContext STARTUP_CONTEXT;

    static {
        // Installs the default log handler on the delayed handler before any task runs, so records
        // logged during static init have a handler.
        InitialConfigurator.DELAYED_HANDLER.setHandlers(new Handler[] { InitialConfigurator.createDefaultHandler() });
        Timing.staticInitStarted(false);
        STARTUP_CONTEXT = new StartupContext();
        // ArC's container is created last, after the other five static-init tasks.
        try {
            new ResteasyStandaloneBuildStep$addDefaultAuthFailureHandler334719971().deploy(STARTUP_CONTEXT);
            new KubernetesResourceBuildStep$kubernetesResourceClasses1885090519().deploy(STARTUP_CONTEXT);
            new JacksonProcessor$jacksonSupport1959914842().deploy(STARTUP_CONTEXT);
            new SyntheticBeansProcessor$initStatic1190120725().deploy(STARTUP_CONTEXT);
            new SmallRyeContextPropagationProcessor$buildStatic677493008().deploy(STARTUP_CONTEXT);
            new ArcProcessor$generateResources844392269().deploy(STARTUP_CONTEXT);
        } catch (Throwable t) {
            // The context is closed before rethrowing. The RuntimeException leaves the static
            // block as ExceptionInInitializerError, and any later use of the class fails with
            // NoClassDefFoundError.
            STARTUP_CONTEXT.close();
            throw new RuntimeException("Failed to start quarkus", t);
        }
    }

    public ApplicationImpl() {
        super(false);
    }

    @Override
    protected final void doStart(String[] args) {
        Timing.mainStarted();
        // Arguments are stored before any runtime task runs. BeansIT reads them back through the
        // String[] bean qualified with CommandLineArguments.
        STARTUP_CONTEXT.setCommandLineArguments(args);
        try {
            new ConfigGenerationBuildStep$checkForBuildTimeConfigChange1532146938().deploy(STARTUP_CONTEXT);
            new VertxCoreProcessor$createVertxContextHandlers784870001().deploy(STARTUP_CONTEXT);
            new VertxCoreProcessor$createVertxThreadFactory1036986175().deploy(STARTUP_CONTEXT);
            new ThreadPoolSetup$createExecutor2117483448().deploy(STARTUP_CONTEXT);
            // This task reads proxykey46, so the task that stores that value must stay above it.
            new SmallRyeContextPropagationProcessor$build1300494616().deploy(STARTUP_CONTEXT);
            new VertxCoreProcessor$build1776260624().deploy(STARTUP_CONTEXT);
            new VertxCoreProcessor$eventLoopCount1012482323().deploy(STARTUP_CONTEXT);
            new HttpSecurityProcessor$initBasicAuth1852400379().deploy(STARTUP_CONTEXT);
            new VertxHttpProcessor$cors1355075351().deploy(STARTUP_CONTEXT);
            new VertxHttpProcessor$preinitializeRouter1141331088().deploy(STARTUP_CONTEXT);
            new SyntheticBeansProcessor$initRuntime975230615().deploy(STARTUP_CONTEXT);
            new VertxHttpProcessor$bodyHandler1176441513().deploy(STARTUP_CONTEXT);
            new VertxHttpProcessor$initializeRouter938601780().deploy(STARTUP_CONTEXT);
            new VertxHttpProcessor$finalizeRouter2040953008().deploy(STARTUP_CONTEXT);
            // Shutdown listeners are set just before the socket opens. This task reads
            // proxykey110, which a task above must have stored.
            new ShutdownListenerBuildStep$setupShutdown1209845420().deploy(STARTUP_CONTEXT);
            new VertxHttpProcessor$openSocket189362710().deploy(STARTUP_CONTEXT);
            // Reached only if every task succeeded. The application name and version come from
            // configuration, and either may be null.
            Timing.printStartupTime(getName(), configValue("quarkus.application.version"),
                    Application.class.getPackage().getImplementationVersion(),
                    "cdi, jackson, kubernetes-client, resteasy, smallrye-context-propagation, smallrye-health, vertx",
                    ConfigUtils.getProfiles(), false, false);
        } catch (Throwable t) {
            // Same handling as in the static block: close the shared context, then rethrow
            // wrapped.
            STARTUP_CONTEXT.close();
            throw new RuntimeException("Failed to start quarkus", t);
        }
    }

    @Override
    protected final void doStop() {
        // A normal stop closes the same context that the failure paths close.
        STARTUP_CONTEXT.close();
    }

    @Override
    public String getName() {
        return configValue("quarkus.application.name");
    }

    private static String configValue(String name) {
        // Returns null instead of throwing when the property is unset; for example, with no
        // quarkus.application.version set, the version printed at startup is null.
        return ConfigProvider.getConfig().getOptionalValue(name, String.class).orElse(null);
    }
}
