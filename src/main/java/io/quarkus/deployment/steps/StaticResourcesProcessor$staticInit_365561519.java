package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.StaticResourcesRecorder;

import java.util.HashSet;
import java.util.Set;

/**
 * Startup task that records the known static resource paths: none, as the program ships no
 * static files. StaticResourcesProcessor.runtimeInit reads them.
 */
public class StaticResourcesProcessor$staticInit_365561519 implements StartupTask {

    public StaticResourcesProcessor$staticInit_365561519() {
    }

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("StaticResourcesProcessor.staticInit");
        deploy_0(context, new Object[1]);
    }

    public void deploy_0(StartupContext context, java.lang.Object[] __locals) {
        __locals[0] = new StaticResourcesRecorder();
        ((StaticResourcesRecorder) __locals[0]).staticInit((Set) new HashSet());
    }
}
