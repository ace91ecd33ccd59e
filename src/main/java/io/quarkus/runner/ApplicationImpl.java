/*
 * Both phases share one StartupContext. The static initializer creates it and runs the static-init
 * tasks, and doStart reuses the same object, so a start task can read what was put under a key
 * during class loading. Each task's place in the lists follows the keys it reads. Moving a task
 * ahead of the one that stores its key would make it read that key too early. The embedded-realm
 * tasks are guarded by Config.MPRealmConfig.enabled in both phases.
 */
package io.quarkus.runner;

import io.quarkus.bootstrap.runner.Timing;
import io.quarkus.deployment.steps.*;
import io.quarkus.runtime.Application;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.logging.LoggingSetupRecorder;

/**
 * The application: runs the static-init tasks when the class is loaded and the runtime tasks on
 * start, each after the tasks whose keys it reads, and closes the context on stop.
 */
public class ApplicationImpl extends Application {

    /**
     * doStop closes it.
     */
    static final StartupContext STARTUP_CONTEXT;

    static {
        // java.util.logging reads this property when its LogManager is first loaded, so it is set
        // before any logging starts.
        System.setProperty("java.util.logging.manager", "org.jboss.logmanager.LogManager");
        Timing.staticInitStarted(false);
        // This first use of Config runs its static initializer, which builds and registers the
        // configuration before any task reads it.
        LoggingSetupRecorder.initializeBuildTimeLogging(Config.LogConfig, Config.LogBuildTimeConfig,
                Config.ConsoleRuntimeConfig, LaunchMode.NORMAL);
        StartupContext context = new StartupContext();
        STARTUP_CONTEXT = context;
        new BlockingOperationControlBuildStep$blockingOP_583264779().deploy(context);
        new JacksonProcessor$jacksonSupport_1545147349().deploy(context);
        new QuteProcessor$initialize_1758638655().deploy(context);
        new MessageBundleProcessor$initBundleContext_258682824().deploy(context);
        new SyntheticBeansProcessor$initStatic1190120725().deploy(context);
        new StaticResourcesProcessor$staticInit_365561519().deploy(context);
        new SmallRyeContextPropagationProcessor$buildStatic1324020204().deploy(context);
        // This runs after the static-init suppliers above. The container it stores is needed by
        // configureDomainBuilder below.
        new ArcProcessor$initializeContainer647015011().deploy(context);
        new ResteasyStandaloneBuildStep$staticInit_1522205651().deploy(context);
        // Both realm tasks share one check, because configureDomainBuilder reads the realm that
        // configureMPRealmConfig stores.
        if (Config.MPRealmConfig.enabled) {
            new ElytronPropertiesFileProcessor$configureMPRealmConfig_196844414().deploy(context);
            new ElytronDeploymentProcessor$configureDomainBuilder1294840449().deploy(context);
        }
    }

    public ApplicationImpl() {
        super(false);
    }

    protected void doStart(String[] args) {
        StartupContext context = STARTUP_CONTEXT;
        // The arguments are stored on the context before any start task runs.
        context.setCommandLineArguments(args);
        new VertxCoreProcessor$createVertxThreadFactory1036986175().deploy(context);
        new VertxCoreProcessor$eventLoopCount_24505389().deploy(context);
        // It reads the context handler that eventLoopCount stored just before.
        new ThreadPoolSetup$createExecutor_1937095500().deploy(context);
        new SmallRyeContextPropagationProcessor$build1502909918().deploy(context);
        new VertxCoreProcessor$build_1776260624().deploy(context);
        new VertxProcessor$build609260703().deploy(context);
        new VertxHttpProcessor$preinitializeRouter_1141331088().deploy(context);
        if (Config.MPRealmConfig.enabled) {
            // Loads the realm created during class loading, before the security mechanisms are set
            // up.
            new ElytronPropertiesFileProcessor$loadRealm_600138129().deploy(context);
        }
        new HttpSecurityProcessor$setupAuthenticationMechanisms_1766469909().deploy(context);
        new SyntheticBeansProcessor$initRuntime_975230615().deploy(context);
        new VertxHttpProcessor$cors1709510616().deploy(context);
        new StaticResourcesProcessor$runtimeInit1441913525().deploy(context);
        new ResteasyStandaloneBuildStep$boot_1152971327().deploy(context);
        new VertxHttpProcessor$initializeRouter1092737031().deploy(context);
        // finalizeRouter reads the CORS, security and default handlers stored above, so it comes
        // after all of them and after initializeRouter.
        new VertxHttpProcessor$finalizeRouter748574549().deploy(context);
        new ShutdownBuildSteps$setupShutdown1963081908().deploy(context);
        // The socket opens last, once the routes and the shutdown listener are in place.
        new VertxHttpProcessor$openSocket_2064782366().deploy(context);
        Timing.printStartupTime(getName(), "1.0.0", "2.3.1.Final", "cdi, qute, resteasy, security, "
                + "security-properties-file, smallrye-context-propagation, smallrye-health, vertx", "prod", false, false);
    }

    protected void doStop() {
        STARTUP_CONTEXT.close();
    }

    public String getName() {
        // doStart passes this name to Timing.printStartupTime.
        return "security";
    }
}
