package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;

/**
 * Startup task that stores the executor's context handler as proxykey29, read by
 * ThreadPoolSetup.createExecutor, and the IO-thread count supplier as proxykey28, read by openSocket.
 */
public class VertxCoreProcessor$eventLoopCount_24505389 implements StartupTask {

    public VertxCoreProcessor$eventLoopCount_24505389() {
    }

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.eventLoopCount");
        deploy_0(context, new Object[2]);
    }

    public void deploy_0(StartupContext context, java.lang.Object[] __locals) {
        __locals[0] = new VertxCoreRecorder();
        __locals[1] = Config.VertxConfiguration;
        context.putValue("proxykey29", ((VertxCoreRecorder) __locals[0]).executionContextHandler());
        context.putValue("proxykey28", ((VertxCoreRecorder) __locals[0])
                .calculateEventLoopThreads((VertxConfiguration) __locals[1]));
    }
}
