/*
 * Fills a map from policy name to policy supplier, combines it with the HTTP build-time config
 * into a permission listener, then gets the bean container and passes it and the listener list to
 * initBeanContainer. deploy names the step and gives deploy_0 an empty five-slot array for the
 * intermediate values. Any Throwable a recorder throws leaves through rethrow with its own type.
 * configureDomainBuilder later reads the container this task stores.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.PolicyConfig;
import io.quarkus.vertx.http.runtime.security.AuthenticatedHttpSecurityPolicy;
import io.quarkus.vertx.http.runtime.security.DenySecurityPolicy;
import io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder;
import io.quarkus.vertx.http.runtime.security.PermitSecurityPolicy;
import io.quarkus.vertx.http.runtime.security.RolesAllowedHttpSecurityPolicy;
import io.quarkus.vertx.http.runtime.security.SupplierImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Startup task that starts the bean container and stores it as proxykey88. Its one listener hands
 * the path permissions and the named policies to the path-matching security policy.
 */
public class ArcProcessor$initializeContainer647015011 implements StartupTask {

    public ArcProcessor$initializeContainer647015011() {
    }

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ArcProcessor.initializeContainer");
        // The slots hold, in order, the two recorders, the policy map, the listener list and the
        // container.
        deploy_0(context, new Object[5]);
    }

    public void deploy_0(StartupContext context, java.lang.Object[] __locals) {
        try {
            __locals[0] = new ArcRecorder();
            __locals[1] = new HttpSecurityRecorder();
            // A later put replaces an earlier one, so a role policy named deny, permit or
            // authenticated replaces that built-in policy.
            __locals[2] = new HashMap();
            ((Map) __locals[2]).put("deny", new SupplierImpl(new DenySecurityPolicy()));
            ((Map) __locals[2]).put("permit", new SupplierImpl(new PermitSecurityPolicy()));
            ((Map) __locals[2]).put("authenticated", new SupplierImpl(new AuthenticatedHttpSecurityPolicy()));
            // One roles-allowed policy per quarkus.http.auth.policy.NAME.
            for (Map.Entry<String, PolicyConfig> policy : Config.HttpBuildTimeConfig.auth.rolePolicy.entrySet()) {
                ((Map) __locals[2]).put(policy.getKey(),
                        new SupplierImpl(new RolesAllowedHttpSecurityPolicy(policy.getValue().rolesAllowed)));
            }
            // initPermissions reads the finished map, so the role-policy loop above must run
            // first.
            __locals[3] = new ArrayList();
            ((List) __locals[3]).add(((HttpSecurityRecorder) __locals[1]).initPermissions(
                    Config.HttpBuildTimeConfig, (Map) __locals[2]));
            java.lang.Object shutdownContext0 = context.getValue("io.quarkus.runtime.ShutdownContext");
            __locals[4] = ((ArcRecorder) __locals[0])
                    .getContainer((io.quarkus.runtime.ShutdownContext) shutdownContext0);
            context.putValue("proxykey88", ((ArcRecorder) __locals[0])
                    .initBeanContainer((ArcContainer) __locals[4], (List) __locals[3]));
        } catch (java.lang.Throwable e) {
            // rethrow never returns; this throw only lets the catch block end in a throw
            // statement.
            throw rethrow(e);
        }
    }

    /**
     * X is inferred as RuntimeException at the call, so a checked Throwable is thrown unwrapped
     * and keeps its type, although deploy_0 declares no throws clause.
     */
    private static <X extends java.lang.Throwable> java.lang.RuntimeException rethrow(java.lang.Throwable x) throws X {
        throw (X) x;
    }
}
