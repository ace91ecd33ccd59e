/*
 * configureRuntime receives the executor from proxykey40 and the shutdown context.
 * initializeManagedExecutor then receives the same executor, and its result is stored.
 * configureRuntime is called first. ApplicationImpl runs this task right after
 * ThreadPoolSetup.createExecutor, which comes before it in doStart, and long after buildStatic ran
 * during class loading.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder;

import java.util.concurrent.ExecutorService;

/**
 * Startup task that finishes the context manager on the executor from proxykey40 and stores the
 * managed executor supplier as proxykey52, for SyntheticBeansProcessor.initRuntime.
 */
public class SmallRyeContextPropagationProcessor$build1502909918 implements StartupTask {

    public SmallRyeContextPropagationProcessor$build1502909918() {
    }

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.build");
        deploy_0(context, new Object[1]);
    }

    public void deploy_0(StartupContext context, java.lang.Object[] __locals) {
        __locals[0] = new SmallRyeContextPropagationRecorder();
        // The same object is cast to ExecutorService for both recorder calls below.
        java.lang.Object proxykey40 = context.getValue("proxykey40");
        java.lang.Object shutdownContext0 = context.getValue("io.quarkus.runtime.ShutdownContext");
        ((SmallRyeContextPropagationRecorder) __locals[0]).configureRuntime((ExecutorService) proxykey40,
                (io.quarkus.runtime.ShutdownContext) shutdownContext0);
        context.putValue("proxykey52", ((SmallRyeContextPropagationRecorder) __locals[0])
                .initializeManagedExecutor((ExecutorService) proxykey40));
    }
}
