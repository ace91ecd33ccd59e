/*
 * Passes the Jackson build-time config to jacksonConfigSupport and stores the result. Static init
 * runs this task before SyntheticBeansProcessor.initStatic, which reads the key.
 */
package io.quarkus.deployment.steps;

import io.quarkus.jackson.runtime.JacksonBuildTimeConfig;
import io.quarkus.jackson.runtime.JacksonRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

/**
 * Startup task that stores the JacksonConfigSupport supplier as proxykey58, for
 * SyntheticBeansProcessor.initStatic.
 */
public class JacksonProcessor$jacksonSupport_1545147349 implements StartupTask {

    public JacksonProcessor$jacksonSupport_1545147349() {
    }

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("JacksonProcessor.jacksonSupport");
        deploy_0(context, new Object[2]);
    }

    public void deploy_0(StartupContext context, java.lang.Object[] __locals) {
        __locals[0] = new JacksonRecorder();
        // The prefix derived from the class name is relocated to quarkus.jackson., so
        // quarkus.jackson.timezone applies, with UTC as the default.
        __locals[1] = Config.JacksonBuildTimeConfig;
        context.putValue("proxykey58", ((JacksonRecorder) __locals[0])
                .jacksonConfigSupport((JacksonBuildTimeConfig) __locals[1]));
    }
}
