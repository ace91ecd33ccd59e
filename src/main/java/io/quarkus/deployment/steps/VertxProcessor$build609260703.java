/*
 * Configures the Vert.x extension layer through VertxRecorder.configureVertx, using the Vert.x
 * supplier under proxykey45, two new empty maps and the shutdown context. It then calls forceStart
 * with the same supplier and stores the result under proxykey74. Both calls go to one recorder
 * instance, with configureVertx first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.runtime.VertxRecorder;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

public class VertxProcessor$build609260703 implements StartupTask {

    public VertxProcessor$build609260703() {
    }

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxProcessor.build");
        deploy_0(context, new Object[5]);
    }

    public void deploy_0(StartupContext context, java.lang.Object[] __locals) {
        // Two separate HashMaps are created, each aliased in two slots; the first becomes
        // configureVertx's second argument and the other its last, and both are empty.
        __locals[1] = new HashMap();
        java.lang.Object hashmap5 = (java.lang.Object) __locals[1];
        __locals[2] = hashmap5;
        __locals[3] = new HashMap();
        java.lang.Object hashmap52 = (java.lang.Object) __locals[3];
        __locals[4] = hashmap52;
        __locals[0] = new VertxRecorder();
        java.lang.Object proxykey45 = (java.lang.Object) context.getValue("proxykey45");
        java.lang.Object hashmap53 = (java.lang.Object) __locals[2];
        java.lang.Object shutdownContext4 = (java.lang.Object) context.getValue("io.quarkus.runtime.ShutdownContext");
        java.lang.Object hashmap54 = (java.lang.Object) __locals[4];
        java.lang.Object vertxrecorder3 = (java.lang.Object) __locals[0];
        ((VertxRecorder) vertxrecorder3).configureVertx(
                ((Supplier) proxykey45),
                ((Map) hashmap53), LaunchMode.NORMAL,
                ((ShutdownContext) shutdownContext4),
                ((Map) hashmap54));
        // proxykey45 is read again rather than reused; both reads return the supplier stored by
        // VertxCoreProcessor.build, so forceStart gets the same one configureVertx did.
        java.lang.Object proxykey452 = (java.lang.Object) context.getValue("proxykey45");
        context.putValue("proxykey74", ((VertxRecorder) vertxrecorder3).forceStart(
                ((Supplier) proxykey452)));
    }
}
