/*
 * Makes three calls on one HttpSecurityRecorder and stores each result under its own context key.
 * All three read the same build-time HTTP config object, which is held in the locals array.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder;

/**
 * Startup task that stores the Basic mechanism supplier as proxykey23, read by
 * SyntheticBeansProcessor.initRuntime, and the authentication (proxykey35) and authorization
 * (proxykey38) filter handlers, read by finalizeRouter.
 */
public class HttpSecurityProcessor$setupAuthenticationMechanisms_1766469909 implements StartupTask {

    public HttpSecurityProcessor$setupAuthenticationMechanisms_1766469909() {
    }

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("HttpSecurityProcessor.setupAuthenticationMechanisms");
        deploy_0(context, new Object[2]);
    }

    public void deploy_0(StartupContext context, java.lang.Object[] __locals) {
        __locals[0] = new HttpSecurityRecorder();
        __locals[1] = Config.HttpBuildTimeConfig;
        // This runs before SyntheticBeansProcessor.initRuntime, which ApplicationImpl calls next
        // and which reads this key.
        context.putValue("proxykey23", ((HttpSecurityRecorder) __locals[0])
                .setupBasicAuth((HttpBuildTimeConfig) __locals[1]));
        // The proactive flag comes from the same build-time config that setupBasicAuth receives.
        // Changing it needs no change here.
        context.putValue("proxykey35", ((HttpSecurityRecorder) __locals[0])
                .authenticationMechanismHandler(((HttpBuildTimeConfig) __locals[1]).auth.proactive));
        context.putValue("proxykey38", ((HttpSecurityRecorder) __locals[0]).permissionCheckHandler());
    }
}
