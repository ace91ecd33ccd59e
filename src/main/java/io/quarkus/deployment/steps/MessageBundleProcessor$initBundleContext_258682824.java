package io.quarkus.deployment.steps;

import io.quarkus.qute.runtime.MessageBundleRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;

/**
 * Startup task that stores the message bundle context supplier as proxykey77, for
 * SyntheticBeansProcessor.initStatic. The program has no message bundles.
 */
public class MessageBundleProcessor$initBundleContext_258682824 implements StartupTask {

    public MessageBundleProcessor$initBundleContext_258682824() {
    }

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("MessageBundleProcessor.initBundleContext");
        deploy_0(context, new Object[1]);
    }

    public void deploy_0(StartupContext context, java.lang.Object[] __locals) {
        __locals[0] = new MessageBundleRecorder();
        context.putValue("proxykey77", ((MessageBundleRecorder) __locals[0]).createContext(
                (Map) new HashMap(), (Map) new HashMap()));
    }
}
