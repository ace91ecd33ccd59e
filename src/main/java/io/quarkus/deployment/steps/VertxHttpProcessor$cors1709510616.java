package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.cors.CORSRecorder;

/**
 * Startup task that stores the CORS filter handler as proxykey20, read by finalizeRouter. It is
 * null unless quarkus.http.cors is true.
 */
public class VertxHttpProcessor$cors1709510616 implements StartupTask {

    public VertxHttpProcessor$cors1709510616() {
    }

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.cors");
        deploy_0(context, new Object[2]);
    }

    public void deploy_0(StartupContext context, java.lang.Object[] __locals) {
        __locals[0] = new CORSRecorder();
        __locals[1] = Config.HttpConfiguration;
        context.putValue("proxykey20", ((CORSRecorder) __locals[0]).corsHandler((HttpConfiguration) __locals[1]));
    }
}
