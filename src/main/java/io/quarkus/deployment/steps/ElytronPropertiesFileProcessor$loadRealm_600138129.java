/*
 * Passes three inputs to loadRealm and hands its result to runLoadTask. The inputs are the realm
 * created during class loading, the build-time embedded-user config and the runtime config.
 * ApplicationImpl calls this at start and only when the embedded realm is enabled. The realm in
 * proxykey110 is therefore loaded after the Vert.x and router setup, and before the HTTP security
 * mechanisms are set up.
 */
package io.quarkus.deployment.steps;

import io.quarkus.elytron.security.runtime.ElytronPropertiesFileRecorder;
import io.quarkus.elytron.security.runtime.ElytronRecorder;
import io.quarkus.elytron.security.runtime.MPRealmConfig;
import io.quarkus.elytron.security.runtime.MPRealmRuntimeConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

/**
 * Startup task that loads the embedded users and their roles into the realm from proxykey110.
 */
public class ElytronPropertiesFileProcessor$loadRealm_600138129 implements StartupTask {

    public ElytronPropertiesFileProcessor$loadRealm_600138129() {
    }

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ElytronPropertiesFileProcessor.loadRealm");
        deploy_0(context, new Object[4]);
    }

    public void deploy_0(StartupContext context, java.lang.Object[] __locals) {
        try {
            __locals[0] = new ElytronPropertiesFileRecorder();
            __locals[1] = new ElytronRecorder();
            __locals[2] = Config.MPRealmConfig;
            // Its users and roles maps are the ones Config fills by scanning property names under
            // quarkus.security.users.embedded.
            __locals[3] = Config.MPRealmRuntimeConfig;
            // configureMPRealmConfig stores this during class loading, under the same enabled
            // check.
            java.lang.Object proxykey110 = context.getValue("proxykey110");
            ((ElytronRecorder) __locals[1]).runLoadTask(((ElytronPropertiesFileRecorder) __locals[0]).loadRealm(
                    (RuntimeValue) proxykey110, (MPRealmConfig) __locals[2], (MPRealmRuntimeConfig) __locals[3]));
        } catch (java.lang.Throwable e) {
            // Checked exceptions leave unwrapped through rethrow.
            throw rethrow(e);
        }
    }

    private static <X extends java.lang.Throwable> java.lang.RuntimeException rethrow(java.lang.Throwable x) throws X {
        throw (X) x;
    }
}
