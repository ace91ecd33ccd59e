/*
 * Creates a thread factory through VertxCoreRecorder.createThreadFactory with LaunchMode.NORMAL
 * and stores it under proxykey33, the key ThreadPoolSetup.createExecutor reads for its executor.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

public class VertxCoreProcessor$createVertxThreadFactory1036986175 implements StartupTask {

    public VertxCoreProcessor$createVertxThreadFactory1036986175() {
    }

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.createVertxThreadFactory");
        deploy_0(context, new Object[1]);
    }

    public void deploy_0(StartupContext context, java.lang.Object[] __locals) {
        __locals[0] = new VertxCoreRecorder();
        java.lang.Object vertxcorerecorder4 = (java.lang.Object) __locals[0];
        // Nothing is read from the context, so this task needs no other task to run before it.
        context.putValue("proxykey33", ((VertxCoreRecorder) vertxcorerecorder4).createThreadFactory(LaunchMode.NORMAL));
    }
}
