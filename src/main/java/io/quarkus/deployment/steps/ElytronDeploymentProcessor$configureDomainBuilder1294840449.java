/*
 * Chains three recorder calls. configureDomainBuilder wraps the realm under
 * Config.MPRealmConfig.realmName, buildDomain turns that builder into a domain, and
 * setDomainForIdentityProvider installs the domain. Each RuntimeValue result reaches the next call
 * through the locals array. ApplicationImpl runs this task only when the embedded realm is
 * enabled, right after configureMPRealmConfig.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.elytron.security.runtime.ElytronRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

/**
 * Startup task that builds the security domain over the realm in proxykey110 and hands it to the
 * password identity provider through the bean container (proxykey88), so it runs after both.
 */
public class ElytronDeploymentProcessor$configureDomainBuilder1294840449 implements StartupTask {

    public ElytronDeploymentProcessor$configureDomainBuilder1294840449() {
    }

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ElytronDeploymentProcessor.configureDomainBuilder");
        deploy_0(context, new Object[3]);
    }

    public void deploy_0(StartupContext context, java.lang.Object[] __locals) {
        try {
            __locals[0] = new ElytronRecorder();
            java.lang.Object proxykey110 = context.getValue("proxykey110");
            __locals[1] = ((ElytronRecorder) __locals[0])
                    .configureDomainBuilder(Config.MPRealmConfig.realmName, (RuntimeValue) proxykey110);
            __locals[2] = ((ElytronRecorder) __locals[0]).buildDomain((RuntimeValue) __locals[1]);
            // The container must already be stored; ArcProcessor.initializeContainer does that
            // earlier in the same static phase.
            java.lang.Object proxykey88 = context.getValue("proxykey88");
            ((ElytronRecorder) __locals[0]).setDomainForIdentityProvider((BeanContainer) proxykey88,
                    (RuntimeValue) __locals[2]);
        } catch (java.lang.Throwable e) {
            // Checked exceptions from the recorders pass through rethrow unwrapped.
            throw rethrow(e);
        }
    }

    private static <X extends java.lang.Throwable> java.lang.RuntimeException rethrow(java.lang.Throwable x) throws X {
        throw (X) x;
    }
}
