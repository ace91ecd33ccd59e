/*
 * Builds the runtime synthetic-bean table and hands it to ArcRecorder.initRuntimeSupplierBeans. It
 * first wraps the routers that preinitializeRouter stores under proxykey50 and proxykey53 in
 * suppliers, and stores those suppliers under proxykey82 and proxykey83. It then reads them back,
 * along with other values from the shared StartupContext, into a HashMap keyed by bean identifier
 * strings. The values come from VertxCoreProcessor.build and preinitializeRouter among others, so
 * those tasks must run before this one for the map to hold them.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;

public class SyntheticBeansProcessor$initRuntime_975230615 implements StartupTask {

    public SyntheticBeansProcessor$initRuntime_975230615() {
    }

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initRuntime");
        // The array has three slots because deploy_0 writes indices 0 to 2; a smaller array would
        // throw ArrayIndexOutOfBoundsException.
        deploy_0(context, new Object[3]);
    }

    public void deploy_0(StartupContext context, java.lang.Object[] __locals) {
        __locals[0] = new ArcRecorder();
        java.lang.Object proxykey50 = (java.lang.Object) context.getValue("proxykey50");
        java.lang.Object arcrecorder5 = (java.lang.Object) __locals[0];
        // proxykey50 holds the Router from preinitializeRouter; its supplier is stored so the map
        // below can fetch it again by key.
        context.putValue("proxykey82", ((ArcRecorder) arcrecorder5)
                .createSupplier((RuntimeValue) proxykey50));
        java.lang.Object proxykey53 = (java.lang.Object) context.getValue("proxykey53");
        context.putValue("proxykey83", ((ArcRecorder) arcrecorder5)
                .createSupplier((RuntimeValue) proxykey53));
        __locals[1] = new HashMap();
        java.lang.Object hashmap5 = (java.lang.Object) __locals[1];
        java.lang.Object proxykey47 = (java.lang.Object) context.getValue("proxykey47");
        ((Map) hashmap5)
                .put("io_netty_channel_EventLoopGroup_6dfeb892fe74673f0da1d912091f4301b010770d", proxykey47);
        java.lang.Object proxykey45 = (java.lang.Object) context.getValue("proxykey45");
        ((Map) hashmap5).put(
                "io_vertx_core_Vertx_97d170e1550eee4afc0af065b78cda302a97674c", proxykey45);
        // Reads back the supplier stored a few lines up: the Mutiny Router entry gets proxykey83,
        // made from proxykey53, and the plain Router entry below gets proxykey82, made from
        // proxykey50; swapping the keys would bind each type to the wrong router.
        java.lang.Object proxykey83 = (java.lang.Object) context.getValue("proxykey83");
        ((Map) hashmap5).put(
                "io_vertx_mutiny_ext_web_Router_97d170e1550eee4afc0af065b78cda302a97674c", proxykey83);
        java.lang.Object proxykey52 = (java.lang.Object) context.getValue("proxykey52");
        ((Map) hashmap5).put(
                "io_smallrye_context_SmallRyeManagedExecutor_97d170e1550eee4afc0af065b78cda302a97674c", proxykey52);
        java.lang.Object proxykey82 = (java.lang.Object) context.getValue("proxykey82");
        ((Map) hashmap5).put(
                "io_vertx_ext_web_Router_97d170e1550eee4afc0af065b78cda302a97674c", proxykey82);
        java.lang.Object proxykey23 = (java.lang.Object) context.getValue("proxykey23");
        ((Map) hashmap5).put("io_quarkus_vertx_http_runtime_security_BasicAuthenticationMechanism_97d170e1550eee4afc0af065b78cda302a97674c", proxykey23);
        // The raw command-line arguments are read under the context's own key name rather than a
        // proxykey, and are stored under a java.lang.Object bean identifier.
        java.lang.Object rawCommandLineArgs = (java.lang.Object) context.getValue(
                "io.quarkus.runtime.StartupContext.raw-command-line-args");
        ((Map) hashmap5)
                .put("java_lang_Object_378331e485730beeab5690cc37406fbaf5d47707", rawCommandLineArgs);
        java.lang.Object proxykey46 = (java.lang.Object) context.getValue("proxykey46");
        ((Map) hashmap5).put(
                "io_netty_channel_EventLoopGroup_680c87c5b8808c6f92499240dd1a2c28387f21e0", proxykey46);
        // Slots 1 and 2 hold the same map, so the recorder receives the instance filled above,
        // with eight distinct entries.
        __locals[2] = hashmap5;
        java.lang.Object hashmap53 = (java.lang.Object) __locals[2];
        ((ArcRecorder) arcrecorder5).initRuntimeSupplierBeans((Map) hashmap53);
    }
}
