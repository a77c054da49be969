/*
 * Follows the same pattern as the runtime supplier step but for static init. It wraps proxykey72,
 * a RuntimeValue, and proxykey78, a Supplier, into functions stored as proxykey85 and proxykey87.
 * It then maps two bean identifiers to those wrappers and passes the map to
 * initStaticSupplierBeans.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.function.Supplier;

public class SyntheticBeansProcessor$initStatic1190120725 implements StartupTask {

    public SyntheticBeansProcessor$initStatic1190120725() {
    }

    @Override
    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initStatic");
        Object[] array = $quarkus$createArray();
        deploy_0(context, array);
    }

    public void deploy_0(final StartupContext context, final Object[] array) {
        ArcRecorder recorder = new ArcRecorder();
        // The RuntimeValue cast here and the Supplier cast on the next line choose different
        // createFunction overloads.
        context.putValue("proxykey85", recorder.createFunction((RuntimeValue) context.getValue("proxykey72")));
        context.putValue("proxykey87", recorder.createFunction((Supplier) context.getValue("proxykey78")));
        HashMap staticSuppliers = new HashMap();
        staticSuppliers.put("java_lang_Object_25204435b0ee64bbb251581924d36f7be6de1024", context.getValue("proxykey85"));
        staticSuppliers.put("io_quarkus_jackson_runtime_JacksonSupport_56c398dc3fd5ab91aef6017dac718758e82b45da", context.getValue("proxykey87"));
        // The map must hold both entries before this call, because the recorder is handed it once.
        recorder.initStaticSupplierBeans(staticSuppliers);
    }

    public Object[] $quarkus$createArray() {
        Object[] array = new Object[0];
        return array;
    }

}
