/*
 * Loads every ThreadContextProvider and ContextManagerExtension that ServiceLoader finds through
 * the current thread's context class loader. It collects them into two lists and passes both to
 * configureStaticInit. It runs while ApplicationImpl is loaded, before the bean container is set
 * up.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder;

import java.util.ArrayList;
import java.util.List;
import java.util.ServiceLoader;

import org.eclipse.microprofile.context.spi.ContextManagerExtension;
import org.eclipse.microprofile.context.spi.ThreadContextProvider;

/**
 * Startup task that starts building the context manager from the thread context providers and
 * extensions on the class path. SmallRyeContextPropagationProcessor.build finishes it.
 */
public class SmallRyeContextPropagationProcessor$buildStatic1324020204 implements StartupTask {

    public SmallRyeContextPropagationProcessor$buildStatic1324020204() {
    }

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.buildStatic");
        deploy_0(context, new Object[3]);
    }

    public void deploy_0(StartupContext context, java.lang.Object[] __locals) {
        __locals[0] = new SmallRyeContextPropagationRecorder();
        __locals[1] = new ArrayList();
        // forEach instantiates each provider lazily as it iterates. A provider that cannot be
        // loaded throws ServiceConfigurationError, which leaves deploy_0 because nothing here
        // catches it.
        ServiceLoader.load(ThreadContextProvider.class).forEach(((List) __locals[1])::add);
        __locals[2] = new ArrayList();
        // When no extension is declared, an empty list is passed.
        ServiceLoader.load(ContextManagerExtension.class).forEach(((List) __locals[2])::add);
        ((SmallRyeContextPropagationRecorder) __locals[0]).configureStaticInit((List) __locals[1], (List) __locals[2]);
    }
}
