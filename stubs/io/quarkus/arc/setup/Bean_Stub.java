// Stand-in for the bean container that a Quarkus build generates: one bean, made by a factory.
package io.quarkus.arc.setup;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;

/**
 * A bean of the given scope. A request-scoped bean hands out a client proxy that calls the
 * instance of the current request.
 */
public class Bean_Stub<T> implements InjectableBean<T> {

    private final String identifier;
    private final Class<? extends Annotation> scope;
    private final Supplier<T> factory;
    private final Set<Type> types;
    private final Set<Annotation> qualifiers;
    private final T clientProxy;

    public Bean_Stub(String identifier, Class<? extends Annotation> scope, Supplier<T> factory, Set<Type> types,
            Set<Annotation> qualifiers, Function<Supplier<T>, T> clientProxy) {
        this.identifier = identifier;
        this.scope = scope;
        this.factory = factory;
        this.types = types;
        this.qualifiers = qualifiers;
        this.clientProxy = clientProxy == null ? null : clientProxy.apply(
                () -> Arc.container().getActiveContext(scope).get(this, new CreationalContextImpl<>(this)));
    }

    public String getIdentifier() {
        return identifier;
    }

    public Class<? extends Annotation> getScope() {
        return scope;
    }

    public Set<Type> getTypes() {
        return types;
    }

    public Set<Annotation> getQualifiers() {
        return qualifiers;
    }

    /**
     * Gives the first listed type, so for a bean made by a producer method it is the produced
     * type, unlike CDI, where getBeanClass names the class that declares the producer.
     */
    public Class<?> getBeanClass() {
        return (Class<?>) types.iterator().next();
    }

    public T create(CreationalContext<T> creationalContext) {
        return factory.get();
    }

    public T get(CreationalContext<T> creationalContext) {
        return clientProxy != null ? clientProxy : Arc.container().getActiveContext(scope).get(this, creationalContext);
    }
}
