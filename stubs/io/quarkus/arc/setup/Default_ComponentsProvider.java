// Stand-in for the bean container that a Quarkus build generates: the beans that the tasks and libraries look up.
package io.quarkus.arc.setup;

import io.netty.channel.EventLoopGroup;
import io.quarkus.arc.Components;
import io.quarkus.arc.ComponentsProvider;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.elytron.security.runtime.Elytron_Beans;
import io.quarkus.elytron.security.runtime.ElytronPasswordIdentityProvider;
import io.quarkus.elytron.security.runtime.ElytronSecurityDomainManager;
import io.quarkus.elytron.security.runtime.DefaultRoleDecoder;
import io.quarkus.jackson.runtime.JacksonConfigSupport;
import io.quarkus.netty.BossEventLoopGroup;
import io.quarkus.netty.MainEventLoopGroup;
import io.quarkus.qute.runtime.MessageBundleRecorder;
import io.quarkus.qute.runtime.QuteRecorder;
import io.quarkus.runtime.annotations.CommandLineArguments;
import io.quarkus.runtime.generated.Config;
import io.quarkus.security.identity.CurrentIdentityAssociation;
import io.quarkus.security.identity.IdentityProvider;
import io.quarkus.security.identity.IdentityProviderManager;
import io.quarkus.security.identity.SecurityIdentity;
import io.quarkus.security.runtime.Security_Beans;
import io.quarkus.security.spi.runtime.AuthorizationController;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationProvider;
import io.quarkus.vertx.http.runtime.CurrentVertxRequest;
import io.quarkus.vertx.http.runtime.security.BasicAuthenticationMechanism;
import io.quarkus.vertx.http.runtime.security.HttpAuthenticationMechanism;
import io.quarkus.vertx.http.runtime.security.HttpAuthenticator;
import io.quarkus.vertx.http.runtime.security.HttpAuthorizer;
import io.quarkus.vertx.http.runtime.security.HttpSecurityPolicy;
import io.quarkus.vertx.http.runtime.security.HttpSecurity_Beans;
import io.quarkus.vertx.http.runtime.security.PathMatchingHttpSecurityPolicy;
import io.smallrye.context.SmallRyeManagedExecutor;
import io.smallrye.context.SmallRyeThreadContext;
import io.smallrye.health.SmallRyeHealthReporter;
import io.smallrye.health.SmallRyeHealthReporter_Bean;
import io.smallrye.mutiny.Uni;
import io.vertx.core.Vertx;
import io.vertx.ext.web.Router;
import io.vertx.ext.web.RoutingContext;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Supplier;
import java.util.stream.Stream;

import javax.enterprise.context.RequestScoped;
import javax.enterprise.inject.Any;
import javax.enterprise.inject.Default;
import javax.enterprise.util.AnnotationLiteral;
import javax.inject.Singleton;

import org.eclipse.microprofile.context.ManagedExecutor;
import org.eclipse.microprofile.context.ThreadContext;

public class Default_ComponentsProvider implements ComponentsProvider {

    private final List<InjectableBean<?>> beans = new ArrayList<>();

    @Override
    public Components getComponents() {
        // The synthetic beans, whose suppliers the SyntheticBeansProcessor tasks hand to ArcRecorder.
        synthetic(Vertx.class, null);
        synthetic(Router.class, null);
        synthetic(io.vertx.mutiny.ext.web.Router.class, null);
        synthetic(EventLoopGroup.class, BossEventLoopGroup.Literal.INSTANCE);
        synthetic(EventLoopGroup.class, MainEventLoopGroup.Literal.INSTANCE);
        synthetic(SmallRyeManagedExecutor.class, null, ManagedExecutor.class);
        synthetic(BasicAuthenticationMechanism.class, null, HttpAuthenticationMechanism.class);
        synthetic(Object.class, new AnnotationLiteral<CommandLineArguments>() {
        }, String[].class);
        synthetic(QuteRecorder.QuteContext.class, null);
        synthetic(MessageBundleRecorder.BundleContext.class, null);
        synthetic(JacksonConfigSupport.class, null);

        singleton(new SmallRyeContextPropagationProvider()::getAllThreadContext, SmallRyeThreadContext.class,
                ThreadContext.class);
        singleton(SmallRyeHealthReporter_Bean::create, SmallRyeHealthReporter.class);
        // Registered as a singleton with no client proxy, unlike Quarkus, whose producer method
        // for IdentityProviderManager is application-scoped and so hands out a client proxy.
        singleton(Security_Beans::identityProviderManager, IdentityProviderManager.class);
        singleton(AuthorizationController::new, AuthorizationController.class);
        singleton(PathMatchingHttpSecurityPolicy::new, PathMatchingHttpSecurityPolicy.class, HttpSecurityPolicy.class);
        singleton(HttpSecurity_Beans::httpAuthenticator, HttpAuthenticator.class);
        singleton(HttpSecurity_Beans::httpAuthorizer, HttpAuthorizer.class);
        singleton(ElytronSecurityDomainManager::new, ElytronSecurityDomainManager.class);
        singleton(Elytron_Beans::defaultRoleDecoder, DefaultRoleDecoder.class);
        if (Config.MPRealmConfig.enabled) {
            singleton(Elytron_Beans::passwordIdentityProvider, ElytronPasswordIdentityProvider.class,
                    IdentityProvider.class);
        }
        requestScoped(Security_Beans::securityIdentityAssociation, CurrentIdentityAssociation_ClientProxy::new,
                CurrentIdentityAssociation.class);
        requestScoped(CurrentVertxRequest::new, CurrentVertxRequest_ClientProxy::new, CurrentVertxRequest.class);
        return new Components(beans, Collections.emptyList(), Collections.emptyList(), Collections.emptyMap());
    }

    /** The bean of the supplier that ArcRecorder keeps under the type's name and the SHA-1 of the qualifiers. */
    private void synthetic(Class<?> implementation, Annotation qualifier, Type... types) {
        String qualifiers = qualifier == null ? "[]" : "[@" + qualifier.annotationType().getName() + "]";
        String key = implementation.getName().replace('.', '_') + "_" + sha1(qualifiers);
        Type[] all = Stream.concat(Stream.of(implementation), Arrays.stream(types)).toArray(Type[]::new);
        add(key, Singleton.class, () -> ArcRecorder.supplierMap.get(key).get(), qualifier, null, all);
    }

    private void singleton(Supplier<?> factory, Type... types) {
        add(types[0].getTypeName(), Singleton.class, factory, null, null, types);
    }

    private <T> void requestScoped(Supplier<T> factory, Function<Supplier<T>, T> clientProxy, Class<T> type) {
        add(type.getName(), RequestScoped.class, factory, null, clientProxy, type);
    }

    @SuppressWarnings({ "unchecked", "rawtypes" })
    private void add(String identifier, Class<? extends Annotation> scope, Supplier<?> factory, Annotation qualifier,
            Function clientProxy, Type... types) {
        Set<Type> typeSet = new LinkedHashSet<>(Arrays.asList(types));
        typeSet.add(Object.class);
        Set<Annotation> qualifiers = new LinkedHashSet<>();
        qualifiers.add(Any.Literal.INSTANCE);
        qualifiers.add(qualifier == null ? Default.Literal.INSTANCE : qualifier);
        beans.add(new Bean_Stub(identifier, scope, factory, typeSet, qualifiers, clientProxy));
    }

    private static String sha1(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-1").digest(text.getBytes("UTF-8"));
            return String.format("%040x", new BigInteger(1, digest));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Client proxy of the request-scoped CurrentVertxRequest. */
    static class CurrentVertxRequest_ClientProxy extends CurrentVertxRequest {

        private final Supplier<CurrentVertxRequest> current;

        /**
         * Unlike the client proxies that ArC generates, this class does not implement
         * io.quarkus.arc.ClientProxy, so code that tests for or unwraps a proxy through that
         * interface sees a plain instance.
         */
        CurrentVertxRequest_ClientProxy(Supplier<CurrentVertxRequest> current) {
            this.current = current;
        }

        public RoutingContext getCurrent() {
            return current.get().getCurrent();
        }

        public CurrentVertxRequest setCurrent(RoutingContext routingContext) {
            return current.get().setCurrent(routingContext);
        }

        public CurrentVertxRequest setCurrent(RoutingContext routingContext, Object otherHttpContextObject) {
            return current.get().setCurrent(routingContext, otherHttpContextObject);
        }

        public Object getOtherHttpContextObject() {
            return current.get().getOtherHttpContextObject();
        }

        public void setOtherHttpContextObject(Object otherHttpContextObject) {
            current.get().setOtherHttpContextObject(otherHttpContextObject);
        }
    }

    /** Client proxy of the request-scoped SecurityIdentityAssociation. */
    static class CurrentIdentityAssociation_ClientProxy implements CurrentIdentityAssociation {

        private final Supplier<CurrentIdentityAssociation> current;

        CurrentIdentityAssociation_ClientProxy(Supplier<CurrentIdentityAssociation> current) {
            this.current = current;
        }

        public void setIdentity(SecurityIdentity identity) {
            current.get().setIdentity(identity);
        }

        public void setIdentity(Uni<SecurityIdentity> identity) {
            current.get().setIdentity(identity);
        }

        public SecurityIdentity getIdentity() {
            return current.get().getIdentity();
        }

        public Uni<SecurityIdentity> getDeferredIdentity() {
            return current.get().getDeferredIdentity();
        }
    }
}
