package io.quarkus.deployment.steps;

import io.quarkus.resteasy.runtime.ResteasyVertxConfig;
import io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpConfiguration;

import java.util.concurrent.Executor;
import java.util.function.Supplier;

/**
 * Startup task that stores the RESTEasy request handler as proxykey97, the handler of the catch-all
 * routes that initializeRouter adds. It needs Vert.x (proxykey45) and the executor (proxykey40).
 */
public class ResteasyStandaloneBuildStep$boot_1152971327 implements StartupTask {

    public ResteasyStandaloneBuildStep$boot_1152971327() {
    }

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ResteasyStandaloneBuildStep.boot");
        deploy_0(context, new Object[3]);
    }

    public void deploy_0(StartupContext context, java.lang.Object[] __locals) {
        __locals[0] = new ResteasyStandaloneRecorder();
        __locals[1] = Config.HttpConfiguration;
        __locals[2] = Config.ResteasyVertxConfig;
        java.lang.Object shutdownContext0 = context.getValue("io.quarkus.runtime.ShutdownContext");
        // false: the server is not virtual, so response buffers are direct.
        ((ResteasyStandaloneRecorder) __locals[0]).start((io.quarkus.runtime.ShutdownContext) shutdownContext0, false);
        java.lang.Object proxykey45 = context.getValue("proxykey45");
        java.lang.Object proxykey40 = context.getValue("proxykey40");
        context.putValue("proxykey97", ((ResteasyStandaloneRecorder) __locals[0]).vertxRequestHandler(
                (Supplier) proxykey45, (Executor) proxykey40, (HttpConfiguration) __locals[1],
                (ResteasyVertxConfig) __locals[2]));
    }
}
