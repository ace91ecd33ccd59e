/*
 * Configures the core Vert.x instance and stores three results in the StartupContext: the supplier
 * from configureVertx under proxykey45, and the suppliers from mainSupplier and bossSupplier under
 * proxykey46 and proxykey47. configureVertx runs first and takes the executor that ThreadPoolSetup
 * stores under proxykey40. Most other tasks here read proxykey45, and
 * SyntheticBeansProcessor.initRuntime reads all three keys.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

import java.util.ArrayList;
import java.util.List;

public class VertxCoreProcessor$build_1776260624 implements StartupTask {

    public VertxCoreProcessor$build_1776260624() {
    }

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.build");
        deploy_0(context, new Object[4]);
    }

    public void deploy_0(StartupContext context, java.lang.Object[] __locals) {
        __locals[1] = Config.VertxConfiguration;
        // A new empty list, aliased in slots 2 and 3, is passed as configureVertx's List argument;
        // nothing is added to it here.
        __locals[2] = new ArrayList();
        java.lang.Object arraylist5 = (java.lang.Object) __locals[2];
        __locals[3] = arraylist5;
        __locals[0] = new VertxCoreRecorder();
        java.lang.Object vertxConfiguration1 = (java.lang.Object) __locals[1];
        java.lang.Object shutdownContext5 = (java.lang.Object) context.getValue("io.quarkus.runtime.ShutdownContext");
        java.lang.Object arraylist52 = (java.lang.Object) __locals[3];
        java.lang.Object proxykey40 = (java.lang.Object) context.getValue("proxykey40");
        java.lang.Object vertxcorerecorder4 = (java.lang.Object) __locals[0];
        context.putValue("proxykey45", ((VertxCoreRecorder) vertxcorerecorder4).configureVertx(
                ((io.quarkus.vertx.core.runtime.config.VertxConfiguration) vertxConfiguration1), LaunchMode.NORMAL,
                ((io.quarkus.runtime.ShutdownContext) shutdownContext5),
                ((List) arraylist52),
                ((java.util.concurrent.ExecutorService) proxykey40)));
        java.lang.Object vertxcorerecorder41 = (java.lang.Object) __locals[0];
        // The same recorder from slot 0 serves all three calls, and mainSupplier and bossSupplier
        // are called only after configureVertx.
        context.putValue("proxykey46", ((VertxCoreRecorder) vertxcorerecorder41).mainSupplier());
        java.lang.Object vertxcorerecorder42 = (java.lang.Object) __locals[0];
        context.putValue("proxykey47", ((VertxCoreRecorder) vertxcorerecorder42).bossSupplier());
    }
}
