/*
 * Creates the main router from the Vert.x supplier under proxykey45 and stores it under
 * proxykey50, then builds a Mutiny router from it and stores that under proxykey53. proxykey50 is
 * read by initRuntime, initializeRouter and finalizeRouter, and proxykey53 by initRuntime and
 * finalizeRouter.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

public class VertxHttpProcessor$preinitializeRouter_1141331088 implements StartupTask {

    public VertxHttpProcessor$preinitializeRouter_1141331088() {
    }

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.preinitializeRouter");
        deploy_0(context, new Object[1]);
    }

    public void deploy_0(StartupContext context, java.lang.Object[] __locals) {
        __locals[0] = new VertxHttpRecorder();
        java.lang.Object proxykey45 = (java.lang.Object) context.getValue("proxykey45");
        java.lang.Object vertxhttprecorder24 = (java.lang.Object) __locals[0];
        context.putValue("proxykey50", ((VertxHttpRecorder) vertxhttprecorder24).initializeRouter(
                ((java.util.function.Supplier<io.vertx.core.Vertx>) proxykey45)));
        // Reads back the router just stored, so createMutinyRouter wraps the same RuntimeValue
        // that the context holds under proxykey50.
        java.lang.Object proxykey50 = (java.lang.Object) context.getValue("proxykey50");
        context.putValue("proxykey53", ((VertxHttpRecorder) vertxhttprecorder24)
                .createMutinyRouter(((io.quarkus.runtime.RuntimeValue<io.vertx.ext.web.Router>) proxykey50)));
    }
}
