/*
 * Hands the container its whole bean set in one Components object. Synthetic beans fetch their
 * instance from the provider registered under their identifier. Library beans use factory lambdas
 * that build the object and pull its dependencies from Arc.container() at that moment. A factory
 * runs only when its bean is requested, so list order does not fix creation order: a bean's
 * dependencies are created on demand inside its own creation. Three beans get client proxies that
 * look up the real instance on each call, and every Components part besides the beans and
 * QUALIFIERS is empty.
 */
package io.quarkus.arc.setup;

import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.BeforeDestroyed;
import jakarta.enterprise.context.Dependent;
import jakarta.enterprise.context.Destroyed;
import jakarta.enterprise.context.Initialized;
import jakarta.enterprise.context.RequestScoped;
import jakarta.enterprise.inject.Any;
import jakarta.enterprise.inject.Default;
import jakarta.enterprise.inject.Intercepted;
import jakarta.enterprise.util.AnnotationLiteral;
import jakarta.enterprise.util.TypeLiteral;
import jakarta.inject.Named;
import jakarta.inject.Singleton;
import jakarta.servlet.ServletContext;
import jakarta.transaction.TransactionManager;
import jakarta.transaction.TransactionSynchronizationRegistry;

import org.eclipse.microprofile.health.HealthCheck;
import org.eclipse.microprofile.health.Readiness;
import org.jboss.tm.XAResourceRecoveryRegistry;

import io.agroal.api.AgroalDataSource;
import io.agroal.api.AgroalPoolInterceptor;
import io.micrometer.core.instrument.MeterRegistry;
import io.micrometer.prometheus.PrometheusConfig;
import io.micrometer.prometheus.PrometheusMeterRegistry;
import io.netty.channel.EventLoopGroup;
import io.quarkus.arc.Arc;
import io.quarkus.arc.Components;
import io.quarkus.arc.ComponentsProvider;
import io.quarkus.agroal.runtime.AgroalConnectionConfigurer;
import io.quarkus.agroal.runtime.AgroalOpenTelemetryWrapper;
import io.quarkus.agroal.runtime.DataSourceSupport;
import io.quarkus.agroal.runtime.DataSources;
import io.quarkus.agroal.runtime.JdbcDriver;
import io.quarkus.agroal.runtime.health.DataSourceHealthCheck;
import io.quarkus.arc.InjectableBean;
import io.quarkus.datasource.runtime.DataSourcesHealthSupport;
import io.quarkus.jdbc.postgresql.runtime.PostgreSQLAgroalConnectionConfigurer;
import io.quarkus.micrometer.runtime.MeterFilterConstraint;
import io.quarkus.micrometer.runtime.binder.HttpBinderConfiguration;
import io.quarkus.narayana.jta.runtime.NarayanaJtaProducers;
import io.quarkus.oidc.SecurityEvent;
import io.quarkus.oidc.TenantConfigResolver;
import io.quarkus.oidc.TenantResolver;
import io.quarkus.oidc.TokenIntrospectionCache;
import io.quarkus.oidc.TokenStateManager;
import io.quarkus.oidc.UserInfoCache;
import io.quarkus.oidc.runtime.DefaultTenantConfigResolver;
import io.quarkus.oidc.runtime.DefaultTokenIntrospectionUserInfoCache;
import io.quarkus.oidc.runtime.OidcAuthenticationMechanism;
import io.quarkus.oidc.runtime.OidcIdentityProvider;
import io.quarkus.oidc.runtime.TenantConfigBean;
import io.quarkus.netty.BossEventLoopGroup;
import io.quarkus.netty.MainEventLoopGroup;
import io.quarkus.runtime.annotations.CommandLineArguments;
import io.quarkus.runtime.generated.Config;
import io.quarkus.security.identity.AuthenticationRequestContext;
import io.quarkus.security.identity.CurrentIdentityAssociation;
import io.quarkus.security.identity.IdentityProvider;
import io.quarkus.security.identity.IdentityProviderManager;
import io.quarkus.security.identity.SecurityIdentity;
import io.quarkus.security.identity.SecurityIdentityAugmentor;
import io.quarkus.security.identity.request.TokenAuthenticationRequest;
import io.quarkus.security.runtime.IdentityProviderManagerCreator;
import io.quarkus.security.runtime.SecurityIdentityAssociation;
import io.quarkus.security.spi.runtime.AuthorizationController;
import io.quarkus.undertow.runtime.QuarkusIdentityManager;
import io.quarkus.undertow.runtime.ServletHttpSecurityPolicy;
import io.quarkus.vertx.http.runtime.CurrentVertxRequest;
import io.quarkus.vertx.http.runtime.security.BasicAuthenticationMechanism;
import io.quarkus.vertx.http.runtime.security.HttpAuthenticationMechanism;
import io.quarkus.vertx.http.runtime.security.HttpAuthenticator;
import io.quarkus.vertx.http.runtime.security.HttpAuthorizer;
import io.quarkus.vertx.http.runtime.security.HttpSecurityPolicy;
import io.quarkus.vertx.http.runtime.security.PathMatchingHttpSecurityPolicy;
import io.smallrye.health.SmallRyeHealthReporter;
import io.smallrye.mutiny.Uni;
import io.undertow.security.idm.IdentityManager;
import io.vertx.core.Vertx;
import io.vertx.ext.web.RoutingContext;

/**
 * The components of the ArC container. There are no generated beans, so this lists them: the
 * synthetic beans that SyntheticBeansProcessor registers, with the types, qualifiers and scopes that
 * the build gives them, and the library beans that the HTTP handlers look up.
 */
public class Default_ComponentsProvider implements ComponentsProvider {

    private static final Set<Annotation> DEFAULT = Set.of(Default.Literal.INSTANCE, Any.Literal.INSTANCE);

    /**
     * Class names of the annotation types the container treats as qualifiers. Each qualifier
     * literal in the bean list has its type here, so a new qualifier literal needs its class name
     * added as well.
     */
    private static final Set<String> QUALIFIERS = Set.of(Any.class.getName(), Default.class.getName(),
            Named.class.getName(), Initialized.class.getName(), BeforeDestroyed.class.getName(),
            Destroyed.class.getName(), Intercepted.class.getName(), BossEventLoopGroup.class.getName(),
            MainEventLoopGroup.class.getName(), CommandLineArguments.class.getName(), Readiness.class.getName(),
            JdbcDriver.class.getName(), MeterFilterConstraint.class.getName());

    /**
     * Each call builds a new list and new bean objects. Set.of throws IllegalArgumentException on
     * a repeated element, so a type listed twice in one bean's set fails this whole method.
     */
    @Override
    public Components getComponents() {
        List<InjectableBean<?>> beans = new ArrayList<>();
        // ComponentBean.synthetic uses the identifier as the key for this bean's provider in
        // ArcRecorder.syntheticBeanProviders, so it must stay identical to the key the provider
        // was registered under; the same holds for every synthetic entry below.
        beans.add(ComponentBean.synthetic("io_vertx_core_Vertx_74affa450965de1cd6a7217ce7ce0dbad2c16185",
                Vertx.class, Set.of(Vertx.class, Object.class), DEFAULT, Singleton.class, false));
        // The two EventLoopGroup beans have the same types and differ only by qualifier. Neither
        // has @Default, so an injection point must name BossEventLoopGroup or MainEventLoopGroup
        // to get one.
        beans.add(ComponentBean.synthetic("io_netty_channel_EventLoopGroup_06abb04b8d3bf6733527a55687d18606021e7fd3",
                EventLoopGroup.class, Set.of(EventLoopGroup.class, Object.class),
                Set.of(BossEventLoopGroup.Literal.INSTANCE, Any.Literal.INSTANCE), Singleton.class, false));
        beans.add(ComponentBean.synthetic("io_netty_channel_EventLoopGroup_67c518110073b27accf75cf9340a9d4b218043d8",
                EventLoopGroup.class, Set.of(EventLoopGroup.class, Object.class),
                Set.of(MainEventLoopGroup.Literal.INSTANCE, Any.Literal.INSTANCE), Singleton.class, false));
        // Listing ExecutorService and Executor as well lets a lookup by either supertype resolve
        // to this bean. With no client proxy set, get() returns the application context's instance
        // itself.
        beans.add(ComponentBean.synthetic(
                "java_util_concurrent_ScheduledExecutorService_1b99e1c346b34659814e428c17b35c11784b2a51",
                ScheduledExecutorService.class,
                Set.of(ScheduledExecutorService.class, ExecutorService.class, Executor.class, Object.class), DEFAULT,
                ApplicationScoped.class, false));
        // The core and Mutiny Router beans are different classes, so both can carry DEFAULT
        // without making a lookup ambiguous.
        beans.add(ComponentBean.synthetic("io_vertx_ext_web_Router_c4b5b978284772a5145c279f1fc79bbfdf406675",
                io.vertx.ext.web.Router.class, Set.of(io.vertx.ext.web.Router.class, Object.class), DEFAULT,
                ApplicationScoped.class, false));
        beans.add(ComponentBean.synthetic("io_vertx_mutiny_ext_web_Router_699a59409fb0af34fca1a238b17f88f025b00790",
                io.vertx.mutiny.ext.web.Router.class, Set.of(io.vertx.mutiny.ext.web.Router.class, Object.class),
                DEFAULT, ApplicationScoped.class, false));
        // Dependent scope makes get() call create() on every lookup, which asks the registered
        // provider again. Its only qualifiers are CommandLineArguments and @Any, so a lookup of
        // String[] or Object without the CommandLineArguments qualifier does not match this bean.
        beans.add(ComponentBean.synthetic("java_lang_Object_b49eef409da9bd88621c260e1a58c4aaaa2f771a", Object.class,
                Set.of(Object.class, String[].class), Set.of(new CommandLineArgumentsLiteral(), Any.Literal.INSTANCE),
                Dependent.class, false));
        beans.add(ComponentBean.synthetic(
                "io_quarkus_micrometer_runtime_binder_HttpBinderConfiguration_ed52a13ec8122ca194e382508d73ec7220bb7732",
                HttpBinderConfiguration.class, Set.of(HttpBinderConfiguration.class, Object.class), DEFAULT,
                Singleton.class, false));
        // The true flag makes isDefaultBean() return true for this entry alone.
        // OidcAuthenticationMechanism also has the HttpAuthenticationMechanism type, and under the
        // container's default-bean rule a non-default bean of the same type takes precedence in
        // resolution.
        beans.add(ComponentBean.synthetic(
                "io_quarkus_vertx_http_runtime_security_BasicAuthenticationMechanism_5d8cd432eb19b071245394468a24fceab684333e",
                BasicAuthenticationMechanism.class,
                Set.of(BasicAuthenticationMechanism.class, HttpAuthenticationMechanism.class, Object.class), DEFAULT,
                Singleton.class, true));
        beans.add(ComponentBean.synthetic("jakarta_servlet_ServletContext_d59ebc0a3d30e865effc63fb285d022008bbb8f3",
                ServletContext.class, Set.of(ServletContext.class, Object.class), DEFAULT, ApplicationScoped.class,
                false));

        beans.add(ComponentBean.synthetic(
                "io_quarkus_datasource_runtime_DataSourcesHealthSupport_a462db23b1edc54f64563b812c89553f5d899a82",
                DataSourcesHealthSupport.class, Set.of(DataSourcesHealthSupport.class, Object.class), DEFAULT,
                Singleton.class, false));
        // Dependent scope, so each DataSourceSupport lookup, such as the one in the DataSources
        // factory, calls the provider again.
        beans.add(ComponentBean.synthetic(
                "io_quarkus_agroal_runtime_DataSourceSupport_3b730978c4e0d14dd46ee3d7e359d0eb99628b33",
                DataSourceSupport.class, Set.of(DataSourceSupport.class, Object.class), DEFAULT, Dependent.class, false));
        // javax.sql.DataSource in the types lets plain JDBC injection points reach this bean.
        beans.add(ComponentBean.synthetic("io_agroal_api_AgroalDataSource_d57ffeb117c7359a64b62bfcd1f45b8878f49680",
                AgroalDataSource.class, Set.of(AgroalDataSource.class, javax.sql.DataSource.class, Object.class),
                DEFAULT, Singleton.class, false));
        // The explicit type argument types the destroyer's instance as TenantConfigBean. This is
        // the only bean given a destroyer, so destroy() does nothing for every other bean here.
        beans.add(ComponentBean.<TenantConfigBean> synthetic(
                "io_quarkus_oidc_runtime_TenantConfigBean_53cb2f8776999f0e44661aedfae5431025334e5f",
                TenantConfigBean.class, Set.of(TenantConfigBean.class, Object.class), DEFAULT, Singleton.class, false)
                .withDestroyer((instance, cc) -> new TenantConfigBean.Destroyer().destroy(instance, cc, Map.of())));
        // One singleton under three interface types: the TokenIntrospectionCache and UserInfoCache
        // selections in defaultTenantConfigResolver both reach this same object.
        beans.add(ComponentBean.synthetic(
                "io_quarkus_oidc_runtime_DefaultTokenIntrospectionUserInfoCache_b8a0763c78fbd37f3e4304029446984bc60724b0",
                DefaultTokenIntrospectionUserInfoCache.class, Set.of(DefaultTokenIntrospectionUserInfoCache.class,
                        TokenIntrospectionCache.class, UserInfoCache.class, Object.class),
                DEFAULT, Singleton.class, false));

        // The constructor gets config objects, four beans resolved at the moment DataSources is
        // created, and two lazy Instance handles. AgroalPoolInterceptor is selected with @Any so
        // that qualified interceptors count too. No bean in this list has either of the two
        // selected types.
        beans.add(bean(DataSources.class, Set.of(DataSources.class, Object.class), Singleton.class,
                cc -> new DataSources(Config.DataSourcesBuildTimeConfig, Config.DataSourcesRuntimeConfig,
                        Config.DataSourcesJdbcBuildTimeConfig, Config.DataSourcesJdbcRuntimeConfig,
                        Config.TransactionManagerConfiguration,
                        Arc.container().instance(TransactionManager.class).get(),
                        Arc.container().instance(XAResourceRecoveryRegistry.class).get(),
                        Arc.container().instance(TransactionSynchronizationRegistry.class).get(),
                        Arc.container().instance(DataSourceSupport.class).get(),
                        Arc.container().select(AgroalPoolInterceptor.class, Any.Literal.INSTANCE),
                        Arc.container().select(AgroalOpenTelemetryWrapper.class))));
        // Built without bean() because it needs the JdbcDriver qualifier instead of DEFAULT. The
        // value "postgresql" is the same string as the kind in the DataSourceSupport entry created
        // at startup.
        beans.add(new ComponentBean<AgroalConnectionConfigurer>(PostgreSQLAgroalConnectionConfigurer.class.getName(),
                PostgreSQLAgroalConnectionConfigurer.class,
                Set.of(PostgreSQLAgroalConnectionConfigurer.class, AgroalConnectionConfigurer.class, Object.class),
                Set.of(new JdbcDriver.JdbcDriverLiteral("postgresql"), Any.Literal.INSTANCE), ApplicationScoped.class,
                false, cc -> new PostgreSQLAgroalConnectionConfigurer()));
        // Each of the three transaction beans creates its own NarayanaJtaProducers only to call
        // one producer method.
        beans.add(bean(TransactionManager.class, Set.of(TransactionManager.class, Object.class), Singleton.class,
                cc -> new NarayanaJtaProducers().transactionManager()));
        beans.add(bean(XAResourceRecoveryRegistry.class, Set.of(XAResourceRecoveryRegistry.class, Object.class),
                Singleton.class, cc -> new NarayanaJtaProducers().xaResourceRecoveryRegistry()));
        beans.add(bean(TransactionSynchronizationRegistry.class,
                Set.of(TransactionSynchronizationRegistry.class, Object.class), ApplicationScoped.class,
                cc -> new NarayanaJtaProducers().transactionSynchronizationRegistry()));
        // The Readiness qualifier is what lets the SmallRyeHealthReporter factory's Readiness
        // selection find this check. Because of the anonymous subclass, the instance's runtime
        // class differs from getBeanClass().
        beans.add(new ComponentBean<HealthCheck>(DataSourceHealthCheck.class.getName(), DataSourceHealthCheck.class,
                Set.of(DataSourceHealthCheck.class, HealthCheck.class, Object.class),
                Set.of(Readiness.Literal.INSTANCE, Any.Literal.INSTANCE), ApplicationScoped.class, false,
                cc -> new DataSourceHealthCheck() {
                    {
                        // create() only applies the factory, so this instance initializer is where
                        // init() runs. It runs after DataSourceHealthCheck's constructor has
                        // finished.
                        init();
                    }
                }));

        beans.add(bean(DefaultTenantConfigResolver.class, Set.of(DefaultTenantConfigResolver.class, Object.class),
                ApplicationScoped.class, cc -> defaultTenantConfigResolver()));
        // A second HttpAuthenticationMechanism next to the basic one. Its resolver is fetched from
        // the container, which creates DefaultTenantConfigResolver on first use.
        beans.add(bean(OidcAuthenticationMechanism.class,
                Set.of(OidcAuthenticationMechanism.class, HttpAuthenticationMechanism.class, Object.class),
                ApplicationScoped.class, cc -> new OidcAuthenticationMechanism(
                        Arc.container().instance(DefaultTenantConfigResolver.class).get())));
        // The identity provider manager takes it during static init, before the OIDC tenants exist.
        ComponentBean<OidcIdentityProvider> oidcIdentityProvider = bean(OidcIdentityProvider.class,
                Set.of(OidcIdentityProvider.class, new TypeLiteral<IdentityProvider<TokenAuthenticationRequest>>() {
                }.getType(), Object.class), ApplicationScoped.class,
                cc -> ComponentBean.inject(new OidcIdentityProvider(), "tenantResolver",
                        Arc.container().instance(DefaultTenantConfigResolver.class).get()));
        // With a client proxy set, get() builds a new OidcIdentityProviderClientProxy on each call
        // instead of creating the provider. The TypeLiteral type lets the IdentityProvider<?>
        // selections match it.
        beans.add(oidcIdentityProvider.withClientProxy(OidcIdentityProviderClientProxy::new));

        // readinessChecks gets a lazy Instance over Readiness health checks; in this list only
        // DataSourceHealthCheck carries that qualifier.
        beans.add(bean(SmallRyeHealthReporter.class, Set.of(SmallRyeHealthReporter.class, Object.class),
                ApplicationScoped.class, cc -> ComponentBean.inject(new SmallRyeHealthReporter(), "readinessChecks",
                        Arc.container().select(HealthCheck.class, Readiness.Literal.INSTANCE))));
        beans.add(bean(PrometheusMeterRegistry.class,
                Set.of(PrometheusMeterRegistry.class, MeterRegistry.class, Object.class), Singleton.class,
                cc -> new PrometheusMeterRegistry(PrometheusConfig.DEFAULT)));
        beans.add(bean(IdentityProviderManager.class, Set.of(IdentityProviderManager.class, Object.class),
                ApplicationScoped.class, cc -> identityProviderManager()));
        // All four dependencies are fetched when HttpAuthenticator is created. The manager is
        // resolved at once; the other three are lazy Instance handles.
        beans.add(bean(HttpAuthenticator.class, Set.of(HttpAuthenticator.class, Object.class), Singleton.class,
                cc -> new HttpAuthenticator(Arc.container().instance(IdentityProviderManager.class).get(),
                        Arc.container().select(PathMatchingHttpSecurityPolicy.class),
                        Arc.container().select(HttpAuthenticationMechanism.class),
                        Arc.container().select(new TypeLiteral<IdentityProvider<?>>() {
                        }))));
        beans.add(bean(HttpAuthorizer.class, Set.of(HttpAuthorizer.class, Object.class), Singleton.class,
                cc -> httpAuthorizer()));
        beans.add(bean(AuthorizationController.class, Set.of(AuthorizationController.class, Object.class),
                Singleton.class, cc -> new AuthorizationController()));
        beans.add(bean(ServletHttpSecurityPolicy.class,
                Set.of(ServletHttpSecurityPolicy.class, HttpSecurityPolicy.class, Object.class), Singleton.class,
                cc -> new ServletHttpSecurityPolicy()));
        // inject returns its target, so the inner call sets log and hands the same object to the
        // outer call, which sets ipm.
        beans.add(bean(QuarkusIdentityManager.class, Set.of(QuarkusIdentityManager.class, IdentityManager.class,
                Object.class), Singleton.class, cc -> ComponentBean.inject(ComponentBean.inject(new QuarkusIdentityManager(),
                        "log", org.jboss.logging.Logger.getLogger(QuarkusIdentityManager.class)),
                        "ipm", Arc.container().instance(IdentityProviderManager.class).get())));
        ComponentBean<CurrentVertxRequest> currentVertxRequest = bean(CurrentVertxRequest.class,
                Set.of(CurrentVertxRequest.class, Object.class), RequestScoped.class, cc -> new CurrentVertxRequest());
        // RequestScoped with a client proxy: holders get a CurrentVertxRequestClientProxy, and
        // each of its methods finds the instance of the request that is active at call time, so
        // one holder serves many requests.
        beans.add(currentVertxRequest.withClientProxy(CurrentVertxRequestClientProxy::new));
        // T is CurrentIdentityAssociation rather than the bean class, because the proxy below
        // implements only that interface and could not be cast to SecurityIdentityAssociation.
        ComponentBean<CurrentIdentityAssociation> identityAssociation = bean(SecurityIdentityAssociation.class,
                Set.of(SecurityIdentityAssociation.class, CurrentIdentityAssociation.class, Object.class),
                RequestScoped.class, cc -> ComponentBean.inject(new SecurityIdentityAssociation(),
                        "identityProviderManager", Arc.container().instance(IdentityProviderManager.class).get()));
        // A JDK dynamic proxy over the interface. Each call, including equals, hashCode and
        // toString, goes to the handler, which looks up the current request's instance and invokes
        // the method on it.
        beans.add(identityAssociation.withClientProxy(bean -> (CurrentIdentityAssociation) Proxy.newProxyInstance(
                CurrentIdentityAssociation.class.getClassLoader(), new Class<?>[] { CurrentIdentityAssociation.class },
                (proxy, method, args) -> method.invoke(bean.contextualInstance(), args))));

        // Apart from the beans and QUALIFIERS, every argument is an empty collection or an
        // empty-list supplier.
        return new Components(beans, List.of(), List.of(), Set.of(), Map.of(), Collections::emptyList, Map.of(),
                QUALIFIERS);
    }

    /**
     * The identifier is the bean class's name, so each class can go through bean() only once
     * before identifiers repeat. T comes from the factory and may be an interface, while beanClass
     * is the implementation, as for SecurityIdentityAssociation.
     */
    private static <T> ComponentBean<T> bean(Class<?> beanClass, Set<Type> types, Class<? extends Annotation> scope,
            java.util.function.Function<jakarta.enterprise.context.spi.CreationalContext<T>, T> factory) {
        return new ComponentBean<T>(beanClass.getName(), beanClass, types, DEFAULT, scope, false, factory);
    }

    /**
     * Runs inside the ApplicationScoped IdentityProviderManager factory, so the application
     * context builds the manager once.
     */
    private static IdentityProviderManager identityProviderManager() {
        IdentityProviderManagerCreator creator = new IdentityProviderManagerCreator();
        // Both fields are set before ipm() is called. The IdentityProvider<?> selection includes
        // the OIDC provider's client proxy.
        ComponentBean.inject(creator, "identityProviders", Arc.container().select(new TypeLiteral<IdentityProvider<?>>() {
        }));
        // No bean in this list has the SecurityIdentityAugmentor type, so this selection finds
        // none here.
        ComponentBean.inject(creator, "augmentors", Arc.container().select(SecurityIdentityAugmentor.class));
        return creator.ipm();
    }

    private static DefaultTenantConfigResolver defaultTenantConfigResolver() {
        DefaultTenantConfigResolver resolver = new DefaultTenantConfigResolver();
        // Each field is set by name through ComponentBean.inject, which throws
        // IllegalArgumentException if no class in the hierarchy declares it. Most of these values
        // are lazy Instance handles.
        ComponentBean.inject(resolver, "tenantResolver", Arc.container().select(TenantResolver.class));
        ComponentBean.inject(resolver, "tenantConfigResolver", Arc.container().select(TenantConfigResolver.class));
        // Unlike the selections around it, this resolves TenantConfigBean now, so creating the
        // resolver creates the synthetic TenantConfigBean first.
        ComponentBean.inject(resolver, "tenantConfigBean", Arc.container().instance(TenantConfigBean.class).get());
        ComponentBean.inject(resolver, "tokenStateManager", Arc.container().select(TokenStateManager.class));
        ComponentBean.inject(resolver, "tokenIntrospectionCache", Arc.container().select(TokenIntrospectionCache.class));
        ComponentBean.inject(resolver, "userInfoCache", Arc.container().select(UserInfoCache.class));
        ComponentBean.inject(resolver, "securityEvent", Arc.container().beanManager().getEvent().select(SecurityEvent.class));
        ComponentBean.inject(resolver, "enableHttpForwardedPrefix", Config.HttpConfiguration_2.proxy.enableForwardedPrefix);
        // Called last, after every field above is set, so it sees all the resolvers and caches.
        resolver.verifyResolvers();
        return resolver;
    }

    private static HttpAuthorizer httpAuthorizer() {
        try {
            // The constructor is found by its exact four parameter types and made accessible; any
            // change to that signature ends in IllegalStateException here. The three beans are
            // resolved now, while security policies, ServletHttpSecurityPolicy among them, stay a
            // lazy Instance.
            Constructor<HttpAuthorizer> constructor = HttpAuthorizer.class.getDeclaredConstructor(HttpAuthenticator.class,
                    IdentityProviderManager.class, AuthorizationController.class, jakarta.enterprise.inject.Instance.class);
            constructor.setAccessible(true);
            return constructor.newInstance(Arc.container().instance(HttpAuthenticator.class).get(),
                    Arc.container().instance(IdentityProviderManager.class).get(),
                    Arc.container().instance(AuthorizationController.class).get(),
                    Arc.container().select(HttpSecurityPolicy.class));
        } catch (ReflectiveOperationException e) {
            // Any reflective failure ends here as IllegalStateException, including an exception
            // thrown inside the constructor, which arrives wrapped as InvocationTargetException.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Extending AnnotationLiteral gives the qualifier equals, hashCode and annotationType. The
     * class declares no methods, so CommandLineArguments has no members and all instances are
     * equal.
     */
    private static final class CommandLineArgumentsLiteral extends AnnotationLiteral<CommandLineArguments>
            implements CommandLineArguments {
    }

    /**
     * Reaches the OidcIdentityProvider when it is first asked to authenticate.
     */
    private static final class OidcIdentityProviderClientProxy extends OidcIdentityProvider {

        /**
         * The ComponentBean whose application-context instance receives the delegated calls.
         */
        private final ComponentBean<OidcIdentityProvider> bean;

        /**
         * Constructing the proxy also runs OidcIdentityProvider's no-argument constructor. The
         * proxy's inherited fields are never injected, so any method not overridden here acts on
         * that uninjected state, not on the real provider.
         */
        OidcIdentityProviderClientProxy(ComponentBean<OidcIdentityProvider> bean) {
            this.bean = bean;
        }

        @Override
        public Class<TokenAuthenticationRequest> getRequestType() {
            // Answered without the container, so asking for the request type never creates the
            // real provider.
            return TokenAuthenticationRequest.class;
        }

        @Override
        public Uni<SecurityIdentity> authenticate(TokenAuthenticationRequest request,
                AuthenticationRequestContext context) {
            // The first call creates the real provider in the application context with its
            // tenantResolver set. Later calls reach that same instance.
            return bean.contextualInstance().authenticate(request, context);
        }
    }

    /**
     * Reaches the CurrentVertxRequest of the request that is active when it is called.
     */
    private static final class CurrentVertxRequestClientProxy extends CurrentVertxRequest {

        /**
         * The instance is looked up for each call, so the proxy keeps nothing from one request to
         * the next.
         */
        private final ComponentBean<CurrentVertxRequest> bean;

        CurrentVertxRequestClientProxy(ComponentBean<CurrentVertxRequest> bean) {
            this.bean = bean;
        }

        @Override
        public RoutingContext getCurrent() {
            // Needs an active request context, because the lookup goes to it. A set and a later
            // get in the same request reach the same instance.
            return bean.contextualInstance().getCurrent();
        }

        @Override
        public CurrentVertxRequest setCurrent(RoutingContext current) {
            // Returns whatever the request's instance returns.
            return bean.contextualInstance().setCurrent(current);
        }

        @Override
        public CurrentVertxRequest setCurrent(RoutingContext current, Object otherHttpContextObject) {
            return bean.contextualInstance().setCurrent(current, otherHttpContextObject);
        }

        @Override
        public Object getOtherHttpContextObject() {
            return bean.contextualInstance().getOtherHttpContextObject();
        }

        @Override
        public void setOtherHttpContextObject(Object otherHttpContextObject) {
            bean.contextualInstance().setOtherHttpContextObject(otherHttpContextObject);
        }
    }
}
