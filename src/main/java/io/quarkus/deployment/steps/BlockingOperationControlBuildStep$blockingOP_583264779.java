package io.quarkus.deployment.steps;

import io.quarkus.runtime.BlockingOperationRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

import java.util.ArrayList;
import java.util.List;

/**
 * Startup task that tells blocking operations apart by the Vert.x IO-thread detector. Basic
 * authentication needs it to run its blocking identity checks.
 */
public class BlockingOperationControlBuildStep$blockingOP_583264779 implements StartupTask {

    public BlockingOperationControlBuildStep$blockingOP_583264779() {
    }

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("BlockingOperationControlBuildStep.blockingOP");
        deploy_0(context, new Object[3]);
    }

    public void deploy_0(StartupContext context, java.lang.Object[] __locals) {
        __locals[0] = new BlockingOperationRecorder();
        __locals[1] = new VertxCoreRecorder();
        __locals[2] = new ArrayList();
        ((List) __locals[2]).add(((VertxCoreRecorder) __locals[1]).detector());
        ((BlockingOperationRecorder) __locals[0]).control((List) __locals[2]);
    }
}
