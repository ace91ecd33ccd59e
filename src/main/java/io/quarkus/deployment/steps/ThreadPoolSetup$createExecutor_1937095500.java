/*
 * Creates the application's executor through ExecutorRecorder.setupRunTime. It combines the
 * shutdown context, the thread-pool config, the thread factory that createVertxThreadFactory
 * stores under proxykey33 and the context handler under proxykey29. The result goes into the
 * context under proxykey40, where VertxCoreProcessor.build and VertxHttpProcessor.finalizeRouter
 * read it, so this task must run before both.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.ExecutorRecorder;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

public class ThreadPoolSetup$createExecutor_1937095500 implements StartupTask {

    public ThreadPoolSetup$createExecutor_1937095500() {
    }

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ThreadPoolSetup.createExecutor");
        deploy_0(context, new Object[2]);
    }

    public void deploy_0(StartupContext context, java.lang.Object[] __locals) {
        // The thread-pool settings come from the static Config holder, not from the context.
        __locals[1] = Config.ThreadPoolConfig;
        __locals[0] = new ExecutorRecorder();
        java.lang.Object shutdownContext0 = (java.lang.Object) context.getValue(
                "io.quarkus.runtime.ShutdownContext");
        java.lang.Object threadPoolConfig1 = (java.lang.Object) __locals[1];
        java.lang.Object proxykey33 = (java.lang.Object) context.getValue("proxykey33");
        java.lang.Object proxykey29 = (java.lang.Object) context.getValue("proxykey29");
        java.lang.Object executorrecorder4 = (java.lang.Object) __locals[0];
        // LaunchMode is fixed to NORMAL here rather than read from configuration.
        context.putValue("proxykey40", ((ExecutorRecorder) executorrecorder4).setupRunTime(
                ((io.quarkus.runtime.ShutdownContext) shutdownContext0),
                ((io.quarkus.runtime.ThreadPoolConfig) threadPoolConfig1), LaunchMode.NORMAL,
                ((java.util.concurrent.ThreadFactory) proxykey33),
                ((org.jboss.threads.ContextHandler) proxykey29)));
    }
}
