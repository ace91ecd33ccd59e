/*
 * Calls start on a new StaticResourcesRecorder and stores the returned handler. ApplicationImpl
 * runs it at start, after staticInit ran during class loading and before finalizeRouter reads the
 * key.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.StaticResourcesRecorder;

/**
 * Startup task that stores the default route handler as proxykey91, read by finalizeRouter.
 */
public class StaticResourcesProcessor$runtimeInit1441913525 implements StartupTask {

    public StaticResourcesProcessor$runtimeInit1441913525() {
    }

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("StaticResourcesProcessor.runtimeInit");
        deploy_0(context, new Object[1]);
    }

    public void deploy_0(StartupContext context, java.lang.Object[] __locals) {
        __locals[0] = new StaticResourcesRecorder();
        context.putValue("proxykey91", ((StaticResourcesRecorder) __locals[0]).start());
    }
}
