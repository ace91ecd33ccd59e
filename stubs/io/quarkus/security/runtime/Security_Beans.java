// Stand-in for the bean container that a Quarkus build generates: beans with package-private members.
package io.quarkus.security.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.security.identity.IdentityProvider;
import io.quarkus.security.identity.IdentityProviderManager;
import io.quarkus.security.identity.SecurityIdentityAugmentor;

import javax.enterprise.inject.Instance;

public class Security_Beans {

    @SuppressWarnings({ "unchecked", "rawtypes" })
    public static IdentityProviderManager identityProviderManager() {
        IdentityProviderManagerCreator creator = new IdentityProviderManagerCreator();
        creator.identityProviders = (Instance) Arc.container().select(IdentityProvider.class);
        creator.augmentors = Arc.container().select(SecurityIdentityAugmentor.class);
        return creator.ipm();
    }

    public static SecurityIdentityAssociation securityIdentityAssociation() {
        SecurityIdentityAssociation association = new SecurityIdentityAssociation();
        association.identityProviderManager = Arc.container().instance(IdentityProviderManager.class).get();
        return association;
    }
}
