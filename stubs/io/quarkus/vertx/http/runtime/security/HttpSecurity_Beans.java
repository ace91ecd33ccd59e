// Stand-in for the bean container that a Quarkus build generates: beans with package-private members.
package io.quarkus.vertx.http.runtime.security;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.security.identity.IdentityProvider;
import io.quarkus.security.identity.IdentityProviderManager;
import io.quarkus.security.spi.runtime.AuthorizationController;

import javax.enterprise.inject.Instance;

public class HttpSecurity_Beans {

    @SuppressWarnings({ "unchecked", "rawtypes" })
    public static HttpAuthenticator httpAuthenticator() {
        ArcContainer container = Arc.container();
        HttpAuthenticator authenticator = new HttpAuthenticator(container.select(HttpAuthenticationMechanism.class),
                (Instance) container.select(IdentityProvider.class));
        authenticator.identityProviderManager = container.instance(IdentityProviderManager.class).get();
        authenticator.pathMatchingPolicy = container.select(PathMatchingHttpSecurityPolicy.class);
        return authenticator;
    }

    public static HttpAuthorizer httpAuthorizer() {
        ArcContainer container = Arc.container();
        HttpAuthorizer authorizer = new HttpAuthorizer(container.select(HttpSecurityPolicy.class));
        authorizer.httpAuthenticator = container.instance(HttpAuthenticator.class).get();
        authorizer.identityProviderManager = container.instance(IdentityProviderManager.class).get();
        authorizer.controller = container.instance(AuthorizationController.class).get();
        return authorizer;
    }
}
