package io.quarkus.deployment.steps;

import io.quarkus.elytron.security.runtime.ElytronPropertiesFileRecorder;
import io.quarkus.elytron.security.runtime.MPRealmConfig;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

/**
 * Startup task that creates the realm of the embedded users and stores it as proxykey110. Its users
 * are loaded at runtime by ElytronPropertiesFileProcessor.loadRealm.
 */
public class ElytronPropertiesFileProcessor$configureMPRealmConfig_196844414 implements StartupTask {

    public ElytronPropertiesFileProcessor$configureMPRealmConfig_196844414() {
    }

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ElytronPropertiesFileProcessor.configureMPRealmConfig");
        deploy_0(context, new Object[2]);
    }

    public void deploy_0(StartupContext context, java.lang.Object[] __locals) {
        __locals[0] = new ElytronPropertiesFileRecorder();
        __locals[1] = Config.MPRealmConfig;
        context.putValue("proxykey110", ((ElytronPropertiesFileRecorder) __locals[0])
                .createRealm((MPRealmConfig) __locals[1]));
    }
}
