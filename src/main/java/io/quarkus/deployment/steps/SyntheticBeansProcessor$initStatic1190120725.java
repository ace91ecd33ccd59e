/*
 * Collects three values from the StartupContext (proxykey80, proxykey77 and proxykey58) into a
 * HashMap keyed by bean identifier strings and passes it to ArcRecorder.initStaticSupplierBeans.
 * Unlike the runtime variant, it creates no suppliers of its own and stores nothing back in the
 * context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;

public class SyntheticBeansProcessor$initStatic1190120725 implements StartupTask {

    public SyntheticBeansProcessor$initStatic1190120725() {
    }

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initStatic");
        // Three slots: index 0 holds the recorder, and 1 and 2 hold the same map.
        deploy_0(context, new Object[3]);
    }

    public void deploy_0(StartupContext context, java.lang.Object[] __locals) {
        __locals[1] = new HashMap();
        java.lang.Object hashmap5 = (java.lang.Object) __locals[1];
        java.lang.Object proxykey80 = (java.lang.Object) context.getValue("proxykey80");
        ((Map) hashmap5)
                .put("io_quarkus_qute_runtime_QuteRecorder$QuteContext_97d170e1550eee4afc0af065b78cda302a97674c", proxykey80);
        java.lang.Object proxykey77 = (java.lang.Object) context.getValue("proxykey77");
        ((Map) hashmap5).put("io_quarkus_qute_runtime_MessageBundleRecorder$BundleContext_97d170e1550eee4afc0af065b78cda302a97674c", proxykey77);
        java.lang.Object proxykey58 = (java.lang.Object) context.getValue("proxykey58");
        ((Map) hashmap5)
                .put("io_quarkus_jackson_runtime_JacksonConfigSupport_97d170e1550eee4afc0af065b78cda302a97674c", proxykey58);
        // Slot 2 aliases slot 1, so the map read from slot 2 below is the one just filled, not a
        // copy.
        __locals[2] = hashmap5;
        __locals[0] = new ArcRecorder();
        java.lang.Object hashmap53 = (java.lang.Object) __locals[2];
        java.lang.Object arcrecorder5 = (java.lang.Object) __locals[0];
        ((ArcRecorder) arcrecorder5).initStaticSupplierBeans((Map) hashmap53);
    }
}
