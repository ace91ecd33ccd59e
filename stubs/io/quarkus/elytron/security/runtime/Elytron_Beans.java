// Stand-in for the bean container that a Quarkus build generates: beans with package-private members.
package io.quarkus.elytron.security.runtime;

import io.quarkus.arc.Arc;

import java.lang.reflect.Field;

import javax.enterprise.inject.Any;

import org.eclipse.microprofile.config.ConfigProvider;
import org.wildfly.security.authz.RoleDecoder;

public class Elytron_Beans {

    public static ElytronPasswordIdentityProvider passwordIdentityProvider() {
        ElytronPasswordIdentityProvider provider = new ElytronPasswordIdentityProvider();
        provider.domain = Arc.container().instance(ElytronSecurityDomainManager.class).get().getDomain();
        return provider;
    }

    public static DefaultRoleDecoder defaultRoleDecoder() {
        DefaultRoleDecoder decoder = new DefaultRoleDecoder();
        decoder.groupsAttribute = ConfigProvider.getConfig()
                .getOptionalValue("quarkus.security.roles-claim-name", String.class).orElse("groups");
        try {
            // A private field, which ArC too injects by reflection.
            Field userInstances = DefaultRoleDecoder.class.getDeclaredField("userInstances");
            userInstances.setAccessible(true);
            userInstances.set(decoder, Arc.container().select(RoleDecoder.class, Any.Literal.INSTANCE));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return decoder;
    }
}
