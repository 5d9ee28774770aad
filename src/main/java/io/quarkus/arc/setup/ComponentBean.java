package io.quarkus.arc.setup;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Function;

import jakarta.enterprise.context.Dependent;
import jakarta.enterprise.context.spi.CreationalContext;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.runtime.ArcRecorder;

/**
 * A bean of the container: its identifier, types, qualifiers and scope, and the function that
 * creates its instance. A synthetic bean's instance comes from the function that the startup
 * steps registered under its identifier. A normal-scoped bean may be handed out as a client proxy,
 * which reaches the bean's instance only when it is called: in the request that is active then, for
 * a request-scoped bean.
 */
final class ComponentBean<T> implements InjectableBean<T> {

    private final String identifier;
    private final Class<?> beanClass;
    private final Set<Type> types;
    private final Set<Annotation> qualifiers;
    private final Class<? extends Annotation> scope;
    private final Function<CreationalContext<T>, T> factory;
    private final boolean defaultBean;
    private Function<ComponentBean<T>, T> clientProxy;
    private BiConsumer<T, CreationalContext<T>> destroyer;

    ComponentBean(String identifier, Class<?> beanClass, Set<Type> types, Set<Annotation> qualifiers,
            Class<? extends Annotation> scope, boolean defaultBean, Function<CreationalContext<T>, T> factory) {
        this.identifier = identifier;
        this.beanClass = beanClass;
        this.types = types;
        this.qualifiers = qualifiers;
        this.scope = scope;
        this.defaultBean = defaultBean;
        this.factory = factory;
    }

    /**
     * A synthetic bean, whose instance the startup steps registered under its identifier.
     */
    @SuppressWarnings("unchecked")
    static <T> ComponentBean<T> synthetic(String identifier, Class<?> beanClass, Set<Type> types,
            Set<Annotation> qualifiers, Class<? extends Annotation> scope, boolean defaultBean) {
        return new ComponentBean<T>(identifier, beanClass, types, qualifiers, scope, defaultBean,
                cc -> (T) ArcRecorder.syntheticBeanProviders.get(identifier).apply(null));
    }

    ComponentBean<T> withClientProxy(Function<ComponentBean<T>, T> clientProxy) {
        this.clientProxy = clientProxy;
        return this;
    }

    ComponentBean<T> withDestroyer(BiConsumer<T, CreationalContext<T>> destroyer) {
        this.destroyer = destroyer;
        return this;
    }

    /**
     * The instance of this bean in its context that is active now.
     */
    T contextualInstance() {
        return Arc.container().getActiveContext(scope).get(this, new CreationalContextImpl<>(this));
    }

    /**
     * Sets a field that the library class injects, as the container would.
     */
    static <O> O inject(O target, String name, Object value) {
        for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                field.set(target, value);
                return target;
            } catch (NoSuchFieldException e) {
                // declared higher up
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalArgumentException(target.getClass() + " has no field " + name);
    }

    @Override
    public String getIdentifier() {
        return identifier;
    }

    @Override
    public Class<?> getBeanClass() {
        return beanClass;
    }

    @Override
    public Set<Type> getTypes() {
        return types;
    }

    @Override
    public Set<Annotation> getQualifiers() {
        return qualifiers;
    }

    @Override
    public Class<? extends Annotation> getScope() {
        return scope;
    }

    @Override
    public boolean isDefaultBean() {
        return defaultBean;
    }

    @Override
    public T create(CreationalContext<T> creationalContext) {
        return factory.apply(creationalContext);
    }

    @Override
    public void destroy(T instance, CreationalContext<T> creationalContext) {
        if (destroyer != null) {
            destroyer.accept(instance, creationalContext);
        }
    }

    @Override
    public T get(CreationalContext<T> creationalContext) {
        if (scope == Dependent.class) {
            return create(creationalContext);
        }
        if (clientProxy != null) {
            return clientProxy.apply(this);
        }
        return Arc.container().getActiveContext(scope).get(this, creationalContext);
    }
}
