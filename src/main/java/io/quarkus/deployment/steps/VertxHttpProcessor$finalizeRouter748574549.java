/*
 * Finishes HTTP routing. It creates a graceful-shutdown handler, mounts the framework router onto
 * the main router with the "/q/" prefix, builds three prioritized filters, and then calls
 * VertxHttpRecorder.finalizeRouter with them and with the beans, Vert.x supplier, routers and
 * executor held in the StartupContext. It reads proxykey50 and proxykey53 from
 * preinitializeRouter, proxykey99 from initializeRouter, proxykey45 from VertxCoreProcessor.build
 * and proxykey40 from ThreadPoolSetup, so those tasks come first. The shutdown handler is stored
 * under proxykey101 and read back at the end, so those two steps must stay in that order.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.LiveReloadConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.filters.Filters;
import io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.Executor;
import java.util.function.Consumer;
import java.util.function.Supplier;

public class VertxHttpProcessor$finalizeRouter748574549 implements StartupTask {

    public VertxHttpProcessor$finalizeRouter748574549() {
    }

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.finalizeRouter");
        // Thirteen slots cover indices 0 to 12 used by deploy_0.
        deploy_0(context, new Object[13]);
    }

    public void deploy_0(StartupContext context, java.lang.Object[] __locals) {
        __locals[0] = new VertxHttpRecorder();
        java.lang.Object vertxhttprecorder12 = (java.lang.Object) __locals[0];
        // Stored now and fetched again as proxykey101 for finalizeRouter, which casts it to
        // GracefulShutdownFilter.
        context.putValue("proxykey101",
                ((VertxHttpRecorder) vertxhttprecorder12).createGracefulShutdownHandler());
        java.lang.Object proxykey50 = (java.lang.Object) context.getValue("proxykey50");
        // proxykey50 is the main router and proxykey99 the framework router that initializeRouter
        // filled with the health routes; mountFrameworkRouter receives both with the "/q/" prefix.
        java.lang.Object proxykey99 = (java.lang.Object) context.getValue("proxykey99");
        ((VertxHttpRecorder) vertxhttprecorder12)
                .mountFrameworkRouter(((RuntimeValue) proxykey50),
                        ((RuntimeValue) proxykey99), "/q/");
        // The initial capacity of 3 matches the three filters added below.
        __locals[7] = new ArrayList<java.lang.Object>(3);
        __locals[1] = new Filters.SimpleFilter();
        java.lang.Object simplefilter5 = (java.lang.Object) __locals[1];
        // Each filter wraps a handler read from the context and gets its own priority: proxykey20
        // at 300, proxykey35 at 200, proxykey38 at 100.
        java.lang.Object proxykey20 = (java.lang.Object) context.getValue("proxykey20");
        ((io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter) simplefilter5)
                .setHandler(((io.vertx.core.Handler<io.vertx.ext.web.RoutingContext>) proxykey20));
        ((io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter) simplefilter5)
                .setPriority(300);
        __locals[2] = simplefilter5;
        __locals[3] = new Filters.SimpleFilter();
        java.lang.Object simplefilter52 = (java.lang.Object) __locals[3];
        java.lang.Object proxykey35 = (java.lang.Object) context.getValue("proxykey35");
        ((io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter) simplefilter52)
                .setHandler(((io.vertx.core.Handler<io.vertx.ext.web.RoutingContext>) proxykey35));
        ((io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter) simplefilter52)
                .setPriority(200);
        __locals[4] = simplefilter52;
        __locals[5] = new Filters.SimpleFilter();
        java.lang.Object simplefilter53 = (java.lang.Object) __locals[5];
        java.lang.Object proxykey38 = (java.lang.Object) context.getValue("proxykey38");
        ((io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter) simplefilter53)
                .setHandler(((io.vertx.core.Handler<io.vertx.ext.web.RoutingContext>) proxykey38));
        ((io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter) simplefilter53)
                .setPriority(100);
        __locals[6] = simplefilter53;
        // Filters are added in the order 300, 200, 100; slots 2, 4 and 6 alias the filters built
        // in slots 1, 3 and 5.
        java.lang.Object arraylist5 = (java.lang.Object) __locals[7];
        java.lang.Object simplefilter54 = (java.lang.Object) __locals[2];
        ((Collection<java.lang.Object>)arraylist5).add(simplefilter54);
        java.lang.Object simplefilter55 = (java.lang.Object) __locals[4];
        ((Collection<java.lang.Object>)arraylist5).add(simplefilter55);
        java.lang.Object simplefilter56 = (java.lang.Object) __locals[6];
        ((Collection<java.lang.Object>)arraylist5).add(simplefilter56);
        __locals[8] = arraylist5;
        // Live-reload, HTTP and shutdown settings come from the static Config holder; slot 10
        // holds an empty Optional that is passed as finalizeRouter's Optional argument.
        __locals[9] = Config.LiveReloadConfig;
        __locals[10] = Optional.empty();
        __locals[11] = Config.HttpConfiguration;
        __locals[12] = Config.ShutdownConfig;
        java.lang.Object proxykey88 = (java.lang.Object) context.getValue("proxykey88");
        java.lang.Object proxykey91 = (java.lang.Object) context.getValue("proxykey91");
        java.lang.Object arraylist59 = (java.lang.Object) __locals[8];
        java.lang.Object proxykey45 = (java.lang.Object) context.getValue("proxykey45");
        java.lang.Object liveReloadConfig10 = (java.lang.Object) __locals[9];
        java.lang.Object optional11 = (java.lang.Object) __locals[10];
        // proxykey50 and proxykey53 are read a second time into new locals; each read returns
        // whatever is stored under the key at that moment.
        java.lang.Object proxykey502 = (java.lang.Object) context.getValue("proxykey50");
        java.lang.Object proxykey532 = (java.lang.Object) context.getValue("proxykey53");
        java.lang.Object httpConfiguration15 = (java.lang.Object) __locals[11];
        java.lang.Object proxykey1012 = (java.lang.Object) context.getValue("proxykey101");
        java.lang.Object shutdownConfig17 = (java.lang.Object) __locals[12];
        // The executor from proxykey40 is the same object VertxCoreProcessor.build casts to
        // ExecutorService; casting it to Executor here also works because ExecutorService extends
        // Executor. finalizeRouter also receives "/", LaunchMode.NORMAL, false and null as fixed
        // arguments.
        java.lang.Object proxykey402 = (java.lang.Object) context.getValue("proxykey40");
        ((VertxHttpRecorder) vertxhttprecorder12).finalizeRouter(
                ((BeanContainer) proxykey88),
                ((Consumer) proxykey91),
                ((List) arraylist59),
                ((Supplier) proxykey45),
                ((LiveReloadConfig) liveReloadConfig10),
                ((Optional) optional11),
                ((RuntimeValue) proxykey502),
                ((RuntimeValue) proxykey532), "/", LaunchMode.NORMAL,
                false, null,
                ((HttpConfiguration) httpConfiguration15),
                ((GracefulShutdownFilter) proxykey1012),
                ((ShutdownConfig) shutdownConfig17),
                ((Executor) proxykey402));
    }
}
