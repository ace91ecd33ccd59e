package io.quarkus.deployment.steps;

import io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import org.jboss.resteasy.core.ResteasyDeploymentImpl;
import org.jboss.resteasy.spi.ResteasyDeployment;

/**
 * Startup task that starts the RESTEasy deployment under "/". The program declares no resources,
 * so every request that reaches it is answered 404.
 */
public class ResteasyStandaloneBuildStep$staticInit_1522205651 implements StartupTask {

    public ResteasyStandaloneBuildStep$staticInit_1522205651() {
    }

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ResteasyStandaloneBuildStep.staticInit");
        deploy_0(context, new Object[2]);
    }

    public void deploy_0(StartupContext context, java.lang.Object[] __locals) {
        __locals[0] = new ResteasyStandaloneRecorder();
        __locals[1] = new ResteasyDeploymentImpl();
        ((ResteasyStandaloneRecorder) __locals[0]).staticInit((ResteasyDeployment) __locals[1], "/");
    }
}
