/*
 * Builds a one-element listener list and passes it with the shutdown config to setListeners.
 * ApplicationImpl calls this at start, between finalizeRouter and openSocket.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.runtime.shutdown.ShutdownRecorder;

import java.util.ArrayList;
import java.util.List;

/**
 * Startup task that registers the graceful-shutdown filter from proxykey101 as the one shutdown
 * listener, so it runs after finalizeRouter.
 */
public class ShutdownBuildSteps$setupShutdown1963081908 implements StartupTask {

    public ShutdownBuildSteps$setupShutdown1963081908() {
    }

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ShutdownBuildSteps.setupShutdown");
        deploy_0(context, new Object[3]);
    }

    public void deploy_0(StartupContext context, java.lang.Object[] __locals) {
        __locals[0] = new ShutdownRecorder();
        __locals[1] = new ArrayList();
        ((List) __locals[1]).add(context.getValue("proxykey101"));
        __locals[2] = Config.ShutdownConfig;
        ((ShutdownRecorder) __locals[0]).setListeners((List) __locals[1], (ShutdownConfig) __locals[2]);
    }
}
