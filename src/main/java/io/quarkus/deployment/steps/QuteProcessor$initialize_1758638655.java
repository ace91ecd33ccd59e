package io.quarkus.deployment.steps;

import io.quarkus.qute.runtime.QuteRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Startup task that stores the Qute context supplier as proxykey80, for
 * SyntheticBeansProcessor.initStatic. The program has no templates, tags or resolvers.
 */
public class QuteProcessor$initialize_1758638655 implements StartupTask {

    public QuteProcessor$initialize_1758638655() {
    }

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("QuteProcessor.initialize");
        deploy_0(context, new Object[1]);
    }

    public void deploy_0(StartupContext context, java.lang.Object[] __locals) {
        __locals[0] = new QuteRecorder();
        context.putValue("proxykey80", ((QuteRecorder) __locals[0]).createContext(
                (List) new ArrayList(), (List) new ArrayList(), (List) new ArrayList(), (Map) new HashMap()));
    }
}
