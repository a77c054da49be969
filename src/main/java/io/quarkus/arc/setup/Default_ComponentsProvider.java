/*
 * Assembles what ArC's container starts with: a fixed list of singleton beans and the names of the
 * annotations it treats as qualifiers. Each bean is a FunctionBean that holds a creation function.
 * Two of them build their instance inline. Every bean made by synthetic looks its function up in
 * ArcRecorder.syntheticBeanProviders by its identifier, and it does so only when the instance is
 * created. Requests for an instance go through get to the container's Singleton context, which
 * under CDI's Context contract calls create only when it holds no instance of that bean yet.
 */
package io.quarkus.arc.setup;

import io.netty.channel.EventLoopGroup;
import io.quarkus.arc.Arc;
import io.quarkus.arc.Components;
import io.quarkus.arc.ComponentsProvider;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.SyntheticCreationalContext;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.SyntheticCreationalContextImpl;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.jackson.runtime.JacksonSupport;
import io.quarkus.kubernetes.client.KubernetesResources;
import io.quarkus.netty.BossEventLoopGroup;
import io.quarkus.netty.MainEventLoopGroup;
import io.quarkus.runtime.annotations.CommandLineArguments;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationProvider;
import io.quarkus.vertx.http.runtime.security.BasicAuthenticationMechanism;
import io.quarkus.vertx.http.runtime.security.HttpAuthenticationMechanism;
import io.smallrye.context.SmallRyeManagedExecutor;
import io.smallrye.context.SmallRyeThreadContext;
import io.smallrye.health.SmallRyeHealthReporter;
import io.vertx.core.Vertx;
import io.vertx.ext.web.Router;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;
import java.util.function.Function;

import jakarta.enterprise.context.BeforeDestroyed;
import jakarta.enterprise.context.Destroyed;
import jakarta.enterprise.context.Initialized;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.Any;
import jakarta.enterprise.inject.Default;
import jakarta.enterprise.util.AnnotationLiteral;
import jakarta.inject.Named;
import jakarta.inject.Singleton;

import org.eclipse.microprofile.context.ManagedExecutor;
import org.eclipse.microprofile.context.ThreadContext;

/**
 * The components ArC's container is built from: the health reporter, the thread context the managed
 * executor is created with, one bean for each synthetic bean identifier the SyntheticBeansProcessor
 * tasks register, and the qualifiers the container checks.
 */
public class Default_ComponentsProvider implements ComponentsProvider {

    @Override
    public Components getComponents() {
        // List.of gives an immutable list. Each entry pairs an identifier, a creation function, a
        // qualifier set and the bean types. The first type listed becomes the bean class, so both
        // Netty entries have bean class EventLoopGroup and differ only in their qualifier.
        List<InjectableBean<?>> beans = List.of(
                new FunctionBean("io_smallrye_health_SmallRyeHealthReporter", context -> {
                    // create hands the function's result straight back and runs no lifecycle
                    // callbacks itself, so postConstruct is called here before the reporter is
                    // returned.
                    SmallRyeHealthReporter reporter = new SmallRyeHealthReporter();
                    reporter.postConstruct();
                    return reporter;
                }, Qualifiers.DEFAULT_QUALIFIERS, SmallRyeHealthReporter.class),
                new FunctionBean("io_quarkus_smallrye_context_runtime_SmallRyeContextPropagationProvider_getAllThreadContext",
                        context -> new SmallRyeContextPropagationProvider().getAllThreadContext(),
                        Qualifiers.DEFAULT_QUALIFIERS, SmallRyeThreadContext.class, ThreadContext.class),
                synthetic("java_lang_Object_25204435b0ee64bbb251581924d36f7be6de1024",
                        qualified(new AnnotationLiteral<KubernetesResources>() {
                        }), Class[].class),
                synthetic("io_quarkus_jackson_runtime_JacksonSupport_56c398dc3fd5ab91aef6017dac718758e82b45da",
                        Qualifiers.DEFAULT_QUALIFIERS, JacksonSupport.class),
                synthetic("io_quarkus_vertx_http_runtime_security_BasicAuthenticationMechanism_5d8cd432eb19b071245394468a24fceab684333e",
                        Qualifiers.DEFAULT_QUALIFIERS, BasicAuthenticationMechanism.class, HttpAuthenticationMechanism.class),
                synthetic("io_smallrye_context_SmallRyeManagedExecutor_c8a6ee336643116a9fee059a268fd28fbb8024a8",
                        Qualifiers.DEFAULT_QUALIFIERS, SmallRyeManagedExecutor.class, ManagedExecutor.class),
                synthetic("io_netty_channel_EventLoopGroup_06abb04b8d3bf6733527a55687d18606021e7fd3",
                        qualified(BossEventLoopGroup.Literal.INSTANCE), EventLoopGroup.class),
                synthetic("io_netty_channel_EventLoopGroup_67c518110073b27accf75cf9340a9d4b218043d8",
                        qualified(MainEventLoopGroup.Literal.INSTANCE), EventLoopGroup.class),
                synthetic("java_lang_Object_b49eef409da9bd88621c260e1a58c4aaaa2f771a",
                        qualified(new AnnotationLiteral<CommandLineArguments>() {
                        }), String[].class),
                synthetic("java_util_concurrent_ScheduledExecutorService_1b99e1c346b34659814e428c17b35c11784b2a51",
                        Qualifiers.DEFAULT_QUALIFIERS, ScheduledExecutorService.class),
                synthetic("io_vertx_ext_web_Router_c4b5b978284772a5145c279f1fc79bbfdf406675",
                        Qualifiers.DEFAULT_QUALIFIERS, Router.class),
                synthetic("io_vertx_mutiny_ext_web_Router_699a59409fb0af34fca1a238b17f88f025b00790",
                        Qualifiers.DEFAULT_QUALIFIERS, io.vertx.mutiny.ext.web.Router.class),
                synthetic("io_vertx_core_Vertx_74affa450965de1cd6a7217ce7ce0dbad2c16185",
                        Qualifiers.DEFAULT_QUALIFIERS, Vertx.class));
        // These are names rather than classes: the CDI built-ins plus each custom qualifier passed
        // to qualified above. Set.of rejects a duplicate name with IllegalArgumentException.
        Set<String> qualifiers = Set.of(Default.class.getName(), Any.class.getName(), Named.class.getName(),
                Initialized.class.getName(), BeforeDestroyed.class.getName(), Destroyed.class.getName(),
                BossEventLoopGroup.class.getName(), MainEventLoopGroup.class.getName(),
                CommandLineArguments.class.getName(), KubernetesResources.class.getName());
        // Apart from the bean list and the qualifier names, every argument is empty.
        return new Components(beans, List.of(), List.of(), Set.of(), Map.of(), List::of, Map.of(), qualifiers);
    }

    /**
     * Builds the qualifier set for a bean with one custom qualifier; for example,
     * BossEventLoopGroup gives {BossEventLoopGroup, Any}. Passing Any itself would make Set.of
     * throw IllegalArgumentException for the duplicate.
     */
    private static Set<Annotation> qualified(Annotation qualifier) {
        return Set.of(qualifier, Any.Literal.INSTANCE);
    }

    /** A bean created from the function registered under its identifier. */
    private static FunctionBean synthetic(String identifier, Set<Annotation> qualifiers, Class<?>... types) {
        // The identifier serves both as the bean's identifier and as the map key. The lookup sits
        // inside the lambda, so it runs on each create call rather than when getComponents runs.
        // The map therefore needs its entry only by the time the Singleton context first creates
        // the bean.
        return new FunctionBean(identifier, context -> ArcRecorder.syntheticBeanProviders.get(identifier).apply(context),
                qualifiers, types);
    }

    /**
     * A singleton bean of the given types, created once by its function.
     */
    static final class FunctionBean implements InjectableBean<Object> {

        private final String identifier;
        private final Function<SyntheticCreationalContext<?>, ?> creator;
        private final Set<Annotation> qualifiers;
        private final Class<?> beanClass;
        /**
         * A mutable set, filled once by the constructor and returned as is by getTypes.
         */
        private final Set<Type> types = new HashSet<>();

        FunctionBean(String identifier, Function<SyntheticCreationalContext<?>, ?> creator, Set<Annotation> qualifiers,
                Class<?>... types) {
            this.identifier = identifier;
            this.creator = creator;
            this.qualifiers = qualifiers;
            // The first type becomes the bean class, so at least one type is required; an empty
            // varargs array throws ArrayIndexOutOfBoundsException. For the basic-auth bean, the
            // class is BasicAuthenticationMechanism and the types are
            // {BasicAuthenticationMechanism, HttpAuthenticationMechanism, Object}.
            this.beanClass = types[0];
            this.types.addAll(List.of(types));
            // Object is added to every bean's types, as CDI bean types include it; the set ignores
            // it if it was already listed.
            this.types.add(Object.class);
        }

        @Override
        public String getIdentifier() {
            return identifier;
        }

        @Override
        public Class<?> getBeanClass() {
            return beanClass;
        }

        @Override
        public Set<Type> getTypes() {
            return types;
        }

        @Override
        public Set<Annotation> getQualifiers() {
            return qualifiers;
        }

        @Override
        public Class<? extends Annotation> getScope() {
            return Singleton.class;
        }

        @Override
        public Object create(CreationalContext<Object> creationalContext) {
            // Wraps the container's creational context with two empty maps before calling the
            // function, using the same wrapper for every bean.
            return creator.apply(new SyntheticCreationalContextImpl<>(creationalContext, Map.of(), Map.of()));
        }

        @Override
        public Object get(CreationalContext<Object> creationalContext) {
            // Goes through the active Singleton context instead of calling create directly. That
            // context calls create only when it holds no instance of this bean, so later calls
            // return the first instance.
            return Arc.container().getActiveContext(Singleton.class).get(this, creationalContext);
        }
    }
}
