/*
 * Starts the HTTP server through VertxHttpRecorder.startServer. It passes the Vert.x supplier that
 * VertxCoreProcessor.build stores under proxykey45, the shutdown context, the build-time and
 * runtime HTTP configs, a supplier read from proxykey28 and an empty list. The whole body is
 * wrapped so that any Throwable, checked or not, leaves deploy_0 unchanged through rethrow.
 * Nothing is stored back in the context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

public class VertxHttpProcessor$openSocket_2064782366 implements StartupTask {

    public VertxHttpProcessor$openSocket_2064782366() {
    }

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.openSocket");
        // Five slots: the recorder at 0, the two configs at 1 and 2, and the list aliased at 3 and
        // 4.
        deploy_0(context, new Object[5]);
    }

    public void deploy_0(StartupContext context, java.lang.Object[] __locals) {
        try {
            __locals[1] = Config.HttpBuildTimeConfig;
            __locals[2] = Config.HttpConfiguration;
            __locals[3] = new ArrayList();
            java.lang.Object arraylist5 = (java.lang.Object) __locals[3];
            __locals[4] = arraylist5;
            __locals[0] = new VertxHttpRecorder();
            java.lang.Object proxykey45 = (java.lang.Object) context.getValue("proxykey45");
            java.lang.Object shutdownContext10 = (java.lang.Object) context.getValue(
                    "io.quarkus.runtime.ShutdownContext");
            java.lang.Object httpBuildTimeConfig11 = (java.lang.Object) __locals[1];
            java.lang.Object httpConfiguration12 = (java.lang.Object) __locals[2];
            java.lang.Object proxykey28 = (java.lang.Object) context.getValue("proxykey28");
            java.lang.Object arraylist54 = (java.lang.Object) __locals[4];
            // The three boolean arguments are fixed as false, true and false, LaunchMode as
            // NORMAL, and the list passed is empty.
            java.lang.Object vertxhttprecorder27 = (java.lang.Object) __locals[0];
            ((VertxHttpRecorder) vertxhttprecorder27).startServer(
                    ((java.util.function.Supplier<io.vertx.core.Vertx>) proxykey45),
                    ((io.quarkus.runtime.ShutdownContext) shutdownContext10),
                    ((io.quarkus.vertx.http.runtime.HttpBuildTimeConfig) httpBuildTimeConfig11),
                    ((io.quarkus.vertx.http.runtime.HttpConfiguration) httpConfiguration12), LaunchMode.NORMAL,
                    false, true, ((Supplier) proxykey28),
                    ((List) arraylist54), false);
        } catch (java.lang.Throwable e) {
            // rethrow never returns; the throw keyword only lets the compiler see that this branch
            // ends here.
            throw rethrow(e);
        }
    }

    // Rethrows any throwable unchecked, bypassing the checked-exception rules
    private static <X extends java.lang.Throwable> java.lang.RuntimeException rethrow(java.lang.Throwable x) throws X {
        // Because X is erased, the cast is not checked at run time, so x is thrown as the same
        // object, with its original type and stack trace.
        throw (X) x;
    }
}
