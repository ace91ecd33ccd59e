/*
 * Builds one SmallRyeConfig while the class loads, publishes it, then fills each root field
 * through ConfigInstantiator. Static initializers run in text order, so CONFIG and its
 * registration come before the roots. The block that fills the named-group maps comes after the
 * roots it changes. Every lookup through CONFIG goes through relocate, and map scans CONFIG's
 * property names to find group names.
 */
package io.quarkus.runtime.generated;

import io.quarkus.elytron.security.runtime.MPRealmConfig;
import io.quarkus.elytron.security.runtime.MPRealmRuntimeConfig;
import io.quarkus.jackson.runtime.JacksonBuildTimeConfig;
import io.quarkus.resteasy.runtime.ResteasyVertxConfig;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.LiveReloadConfig;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.configuration.ConfigInstantiator;
import io.quarkus.runtime.configuration.ConfigUtils;
import io.quarkus.runtime.configuration.QuarkusConfigFactory;
import io.quarkus.runtime.console.ConsoleRuntimeConfig;
import io.quarkus.runtime.logging.LogBuildTimeConfig;
import io.quarkus.runtime.logging.LogConfig;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.PolicyConfig;
import io.quarkus.vertx.http.runtime.PolicyMappingConfig;
import io.smallrye.config.RelocateConfigSourceInterceptor;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.spi.ConfigProviderResolver;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

/**
 * The config roots that the startup tasks read, filled from the defaults, application.properties and
 * system properties. Roots whose class name gives another prefix are read through relocations.
 */
public class Config {

    /** The prefixes that ConfigInstantiator derives from class names, and the ones the settings use. */
    private static final String[][] RELOCATIONS = { { "quarkus.http-build-time.", "quarkus.http." },
            { "quarkus.jackson-build-time.", "quarkus.jackson." },
            { "quarkus.resteasy-vertx.", "quarkus.resteasy.vertx." },
            { "quarkus.m-p-realm.", "quarkus.security.users.embedded." },
            { "quarkus.m-p-realm-runtime.", "quarkus.security.users.embedded." } };

    /**
     * Defaults have the lowest priority, so any source that sets quarkus.http.host or
     * quarkus.jackson.timezone overrides them.
     */
    public static final SmallRyeConfig CONFIG = ConfigUtils.configBuilder(true, LaunchMode.NORMAL)
            .withDefaultValue("quarkus.http.host", "0.0.0.0")
            .withDefaultValue("quarkus.jackson.timezone", "UTC")
            .withInterceptors(new RelocateConfigSourceInterceptor(Config::relocate)).build();

    static {
        // This runs before the root fields below are initialized, so it precedes every
        // ConfigInstantiator call.
        QuarkusConfigFactory.setConfig(CONFIG);
        // The config is registered for the context class loader of the thread that loads Config.
        ConfigProviderResolver.instance().registerConfig(CONFIG, Thread.currentThread().getContextClassLoader());
    }

    public static final LogConfig LogConfig = ConfigInstantiator.handleObject(LogConfig::new);
    public static final LogBuildTimeConfig LogBuildTimeConfig = ConfigInstantiator.handleObject(LogBuildTimeConfig::new);
    public static final ConsoleRuntimeConfig ConsoleRuntimeConfig = ConfigInstantiator.handleObject(ConsoleRuntimeConfig::new);
    public static final ThreadPoolConfig ThreadPoolConfig = ConfigInstantiator.handleObject(ThreadPoolConfig::new);
    public static final VertxConfiguration VertxConfiguration = ConfigInstantiator.handleObject(VertxConfiguration::new);
    /**
     * Its prefix quarkus.http-build-time. is read as quarkus.http. through relocate.
     */
    public static final HttpBuildTimeConfig HttpBuildTimeConfig = ConfigInstantiator.handleObject(HttpBuildTimeConfig::new);
    public static final HttpConfiguration HttpConfiguration = ConfigInstantiator.handleObject(HttpConfiguration::new);
    public static final LiveReloadConfig LiveReloadConfig = ConfigInstantiator.handleObject(LiveReloadConfig::new);
    public static final ShutdownConfig ShutdownConfig = ConfigInstantiator.handleObject(ShutdownConfig::new);
    public static final JacksonBuildTimeConfig JacksonBuildTimeConfig = ConfigInstantiator.handleObject(JacksonBuildTimeConfig::new);
    public static final ResteasyVertxConfig ResteasyVertxConfig = ConfigInstantiator.handleObject(ResteasyVertxConfig::new);
    public static final MPRealmConfig MPRealmConfig = ConfigInstantiator.handleObject(MPRealmConfig::new);
    public static final MPRealmRuntimeConfig MPRealmRuntimeConfig = ConfigInstantiator.handleObject(MPRealmRuntimeConfig::new);

    static {
        // ConfigInstantiator leaves the maps of named groups empty.
        HttpBuildTimeConfig.auth.permissions = map("quarkus.http.auth.permission.", p -> {
            PolicyMappingConfig permission = new PolicyMappingConfig();
            permission.enabled = CONFIG.getOptionalValue(p + ".enabled", Boolean.class);
            // policy is required. A group such as quarkus.http.auth.permission.p1 that sets paths
            // but no policy makes getValue throw NoSuchElementException, and Config fails to load.
            // The other keys become empty Optionals when unset.
            permission.policy = CONFIG.getValue(p + ".policy", String.class);
            permission.methods = CONFIG.getOptionalValues(p + ".methods", String.class);
            permission.paths = CONFIG.getOptionalValues(p + ".paths", String.class);
            permission.authMechanism = CONFIG.getOptionalValue(p + ".auth-mechanism", String.class);
            return permission;
        });
        // ArcProcessor.initializeContainer turns each NAME of rolePolicy into a roles-allowed
        // policy keyed by that NAME.
        HttpBuildTimeConfig.auth.rolePolicy = map("quarkus.http.auth.policy.", p -> {
            PolicyConfig policy = new PolicyConfig();
            // roles-allowed is required, so a policy group without it makes Config fail to load.
            policy.rolesAllowed = CONFIG.getValues(p + ".roles-allowed", String.class);
            return policy;
        });
        // The map value is the property itself: quarkus.security.users.embedded.users.admin=pw
        // gives admin to pw. A name with a dot, such as users.a.b, yields key a and a lookup of
        // users.a, which throws if it is not set.
        MPRealmRuntimeConfig.users = map("quarkus.security.users.embedded.users.", p -> CONFIG.getValue(p, String.class));
        MPRealmRuntimeConfig.roles = map("quarkus.security.users.embedded.roles.", p -> CONFIG.getValue(p, String.class));
    }

    /** Maps each NAME of the properties PREFIX + NAME[.item] to the value read under PREFIX + NAME. */
    private static <T> Map<String, T> map(String prefix, Function<String, T> value) {
        Map<String, T> map = new HashMap<>();
        for (String name : CONFIG.getPropertyNames()) {
            if (name.startsWith(prefix)) {
                // Only the first dot segment after the prefix becomes the key, and computeIfAbsent
                // calls the value function once per key. For example, both
                // quarkus.http.auth.permission.p1.paths and .policy yield p1 and one read of group
                // p1.
                map.computeIfAbsent(name.substring(prefix.length()).split("\\.")[0], k -> value.apply(prefix + k));
            }
        }
        return map;
    }

    /**
     * The first matching prefix wins; for example, quarkus.resteasy-vertx.x becomes
     * quarkus.resteasy.vertx.x. A name with no listed prefix comes back unchanged.
     */
    private static String relocate(String name) {
        for (String[] relocation : RELOCATIONS) {
            if (name.startsWith(relocation[0])) {
                return relocation[1] + name.substring(relocation[0].length());
            }
        }
        return name;
    }
}
