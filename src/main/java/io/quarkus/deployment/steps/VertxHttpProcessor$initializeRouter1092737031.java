package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.health.runtime.SmallRyeHealthGroupHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeHealthHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeLivenessHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeReadinessHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeStartupHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeWellnessHandler;
import io.quarkus.vertx.http.runtime.BasicRoute;
import io.quarkus.vertx.http.runtime.HandlerType;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.vertx.core.Handler;

import java.util.function.Function;
import java.util.function.Supplier;

public class VertxHttpProcessor$initializeRouter1092737031 implements StartupTask {

    public VertxHttpProcessor$initializeRouter1092737031() {
    }

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.initializeRouter");
        // Twenty-nine slots: index 0 for the recorder, four per health route for the six health
        // routes (1 to 24), and two per catch-all route (25 to 28).
        deploy_0(context, new Object[29]);
    }

    public void deploy_0(StartupContext context, java.lang.Object[] __locals) {
        __locals[0] = new VertxHttpRecorder();
        java.lang.Object proxykey45 = (java.lang.Object) context.getValue("proxykey45");
        java.lang.Object vertxhttprecorder26 = (java.lang.Object) __locals[0];
        // Unlike preinitializeRouter, which stores its router under proxykey50, this router goes
        // under proxykey99 and receives only the health routes.
        context.putValue("proxykey99", ((VertxHttpRecorder) vertxhttprecorder26).initializeRouter(
                ((Supplier) proxykey45)));
        // BasicRoute is cast to Function for addRoute; only its path is set here, and for the two
        // catch-all routes its order as well.
        __locals[1] = new BasicRoute();
        java.lang.Object basicroute5 = (java.lang.Object) __locals[1];
        ((io.quarkus.vertx.http.runtime.BasicRoute) basicroute5).setPath("/health");
        __locals[2] = basicroute5;
        __locals[3] = new SmallRyeHealthHandler();
        java.lang.Object smallryehealthhandler5 = (java.lang.Object) __locals[3];
        __locals[4] = smallryehealthhandler5;
        // Each health route reads proxykey99 again instead of reusing a local; every read returns
        // the router stored above unless something replaces the key in between.
        java.lang.Object proxykey99 = (java.lang.Object) context.getValue("proxykey99");
        java.lang.Object basicroute52 = (java.lang.Object) __locals[2];
        java.lang.Object smallryehealthhandler52 = (java.lang.Object) __locals[4];
        ((VertxHttpRecorder) vertxhttprecorder26).addRoute(
                ((RuntimeValue) proxykey99),
                ((Function) basicroute52),
                ((Handler) smallryehealthhandler52), HandlerType.BLOCKING);
        // The next five blocks repeat the same four-slot pattern with the paths /health/live,
        // /health/ready, /health/group, /health/well and /health/started, each with a new instance
        // of its own handler class.
        __locals[5] = new BasicRoute();
        java.lang.Object basicroute53 = (java.lang.Object) __locals[5];
        ((io.quarkus.vertx.http.runtime.BasicRoute) basicroute53).setPath("/health/live");
        __locals[6] = basicroute53;
        __locals[7] = new SmallRyeLivenessHandler();
        java.lang.Object smallryelivenesshandler5 = (java.lang.Object) __locals[7];
        __locals[8] = smallryelivenesshandler5;
        java.lang.Object proxykey992 = (java.lang.Object) context.getValue("proxykey99");
        java.lang.Object basicroute54 = (java.lang.Object) __locals[6];
        java.lang.Object smallryelivenesshandler52 = (java.lang.Object) __locals[8];
        ((VertxHttpRecorder) vertxhttprecorder26).addRoute(
                ((RuntimeValue) proxykey992),
                ((Function) basicroute54),
                ((Handler) smallryelivenesshandler52), HandlerType.BLOCKING);
        __locals[9] = new BasicRoute();
        java.lang.Object basicroute55 = (java.lang.Object) __locals[9];
        ((io.quarkus.vertx.http.runtime.BasicRoute) basicroute55).setPath("/health/ready");
        __locals[10] = basicroute55;
        __locals[11] = new SmallRyeReadinessHandler();
        java.lang.Object smallryereadinesshandler5 = (java.lang.Object) __locals[11];
        __locals[12] = smallryereadinesshandler5;
        java.lang.Object proxykey993 = (java.lang.Object) context.getValue("proxykey99");
        java.lang.Object basicroute56 = (java.lang.Object) __locals[10];
        java.lang.Object smallryereadinesshandler52 = (java.lang.Object) __locals[12];
        ((VertxHttpRecorder) vertxhttprecorder26).addRoute(
                ((RuntimeValue) proxykey993),
                ((Function) basicroute56),
                ((Handler) smallryereadinesshandler52), HandlerType.BLOCKING);
        __locals[13] = new BasicRoute();
        java.lang.Object basicroute57 = (java.lang.Object) __locals[13];
        ((io.quarkus.vertx.http.runtime.BasicRoute) basicroute57).setPath("/health/group");
        __locals[14] = basicroute57;
        __locals[15] = new SmallRyeHealthGroupHandler();
        java.lang.Object smallryehealthgrouphandler5 = (java.lang.Object) __locals[15];
        __locals[16] = smallryehealthgrouphandler5;
        java.lang.Object proxykey994 = (java.lang.Object) context.getValue("proxykey99");
        java.lang.Object basicroute58 = (java.lang.Object) __locals[14];
        java.lang.Object smallryehealthgrouphandler52 = (java.lang.Object) __locals[16];
        ((VertxHttpRecorder) vertxhttprecorder26).addRoute(
                ((RuntimeValue) proxykey994),
                ((Function) basicroute58),
                ((Handler) smallryehealthgrouphandler52), HandlerType.BLOCKING);
        __locals[17] = new BasicRoute();
        java.lang.Object basicroute59 = (java.lang.Object) __locals[17];
        ((io.quarkus.vertx.http.runtime.BasicRoute) basicroute59).setPath("/health/well");
        __locals[18] = basicroute59;
        __locals[19] = new SmallRyeWellnessHandler();
        java.lang.Object smallryewellnesshandler5 = (java.lang.Object) __locals[19];
        __locals[20] = smallryewellnesshandler5;
        java.lang.Object proxykey995 = (java.lang.Object) context.getValue("proxykey99");
        java.lang.Object basicroute60 = (java.lang.Object) __locals[18];
        java.lang.Object smallryewellnesshandler52 = (java.lang.Object) __locals[20];
        ((VertxHttpRecorder) vertxhttprecorder26).addRoute(
                ((RuntimeValue) proxykey995),
                ((Function) basicroute60),
                ((Handler) smallryewellnesshandler52), HandlerType.BLOCKING);
        __locals[21] = new BasicRoute();
        java.lang.Object basicroute61 = (java.lang.Object) __locals[21];
        ((io.quarkus.vertx.http.runtime.BasicRoute) basicroute61).setPath("/health/started");
        __locals[22] = basicroute61;
        __locals[23] = new SmallRyeStartupHandler();
        java.lang.Object smallryestartuphandler5 = (java.lang.Object) __locals[23];
        __locals[24] = smallryestartuphandler5;
        java.lang.Object proxykey996 = (java.lang.Object) context.getValue("proxykey99");
        java.lang.Object basicroute62 = (java.lang.Object) __locals[22];
        java.lang.Object smallryestartuphandler52 = (java.lang.Object) __locals[24];
        ((VertxHttpRecorder) vertxhttprecorder26).addRoute(
                ((RuntimeValue) proxykey996),
                ((Function) basicroute62),
                ((Handler) smallryestartuphandler52), HandlerType.BLOCKING);
        __locals[25] = new BasicRoute();
        java.lang.Object basicroute63 = (java.lang.Object) __locals[25];
        ((io.quarkus.vertx.http.runtime.BasicRoute) basicroute63).setPath("/");
        ((io.quarkus.vertx.http.runtime.BasicRoute) basicroute63).setOrder(10001);
        __locals[26] = basicroute63;
        java.lang.Object proxykey501 = (java.lang.Object) context.getValue("proxykey50");
        java.lang.Object basicroute64 = (java.lang.Object) __locals[26];
        // proxykey97 is read once per catch-all route, so both routes share one handler object
        // from the context.
        java.lang.Object proxykey972 = (java.lang.Object) context.getValue("proxykey97");
        ((VertxHttpRecorder) vertxhttprecorder26).addRoute(
                ((RuntimeValue) proxykey501),
                ((Function) basicroute64),
                ((Handler) proxykey972), HandlerType.NORMAL);
        // This route differs from the one above only in its path.
        __locals[27] = new BasicRoute();
        java.lang.Object basicroute65 = (java.lang.Object) __locals[27];
        ((io.quarkus.vertx.http.runtime.BasicRoute) basicroute65).setPath("/*");
        ((io.quarkus.vertx.http.runtime.BasicRoute) basicroute65).setOrder(10001);
        __locals[28] = basicroute65;
        // Like the root route, this one goes on the main router from proxykey50, not on the health
        // router under proxykey99.
        java.lang.Object proxykey502 = (java.lang.Object) context.getValue("proxykey50");
        java.lang.Object basicroute66 = (java.lang.Object) __locals[28];
        java.lang.Object proxykey973 = (java.lang.Object) context.getValue("proxykey97");
        ((VertxHttpRecorder) vertxhttprecorder26).addRoute(
                ((RuntimeValue) proxykey502),
                ((Function) basicroute66),
                ((Handler) proxykey973), HandlerType.NORMAL);
    }
}
