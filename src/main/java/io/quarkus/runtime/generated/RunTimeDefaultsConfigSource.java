/*
 * Supplies the application's runtime default configuration as one fixed map from property name to
 * raw string, filled once by the static initializer and passed to the DefaultsConfigSource base
 * class by the constructor. Keys prefixed %dev., %test. or %prod. apply only while that profile is
 * active. Values of the form ${NAME:fallback} are stored unexpanded and resolved by Quarkus
 * configuration at lookup time, often through chains of keys that end in an environment-variable
 * name with a built-in fallback. The source is registered with an ordinal just above
 * Integer.MIN_VALUE, so any source with a higher ordinal that defines the same key takes
 * precedence over the value here.
 */
package io.quarkus.runtime.generated;

import io.quarkus.runtime.configuration.DefaultsConfigSource;

import java.util.HashMap;
import java.util.Map;

/**
 * Final and holding no per-instance state: every instance hands the same static map to the base
 * class, so the map is filled once per class load however many instances are created.
 */
public final class RunTimeDefaultsConfigSource extends DefaultsConfigSource {

    /**
     * Raw Map type, package-private, written only by the static block below. Every key and value
     * put into it is a String literal or a concatenation of literals. Values keep their
     * expressions unexpanded, e.g. the text ${LOG_LEVEL:WARN} rather than WARN.
     */
    static final Map properties;

    static {
        // HashMap keeps no insertion order, so the order of the put calls carries no meaning for
        // lookups. If the same key were put twice, the later put would silently replace the
        // earlier value, so search for a key before adding it.
        properties = new HashMap<>();
        // A %dev. prefix confines the entry to the dev profile: with dev active, a lookup of
        // registry.enable.multitenancy finds this key ahead of any unprefixed form. This key has
        // %dev., %test. and %prod. forms, all false, and no unprefixed form at all.
        properties.put("%dev.registry.enable.multitenancy", "false");
        properties.put("registry.ui.config.auth.keycloak.onLoad", "login-required");
        // The text before the first colon names the property to read, typically supplied as an
        // environment variable, and the rest is the fallback: with READINESS_COUNTER_RESET unset,
        // this prod-only key yields 30. The ResponseTimeoutReadinessCheck counter window reads the
        // same name, so setting it once changes both checks.
        properties.put("%prod.registry.metrics.PersistenceTimeoutReadinessCheck.counterResetWindowDurationSec", "${READINESS_COUNTER_RESET:30}");
        // Dev and prod both name postgresql as the database kind, while test switches to h2 with
        // an in-memory JDBC URL, so the test profile needs no database server.
        properties.put("%dev.quarkus.datasource.db-kind", "postgresql");
        // Plain literal with no profile prefix and no expression, so it resolves to exactly this
        // text under any profile. The many path, runner, tool and github.* entries that follow are
        // of the same kind, and no ${...} expression in this map refers to them.
        properties.put("xdg.runtime.dir", "/run/user/1001");
        properties.put("app.tenant.manager.auth.token.expiration.reduction.ms", "${registry.tenant.manager.auth.token.expiration.reduction.ms}");
        properties.put("github.actor.id", "12640103");
        properties.put("java.home[11]x64", "/usr/lib/jvm/temurin-11-jdk-amd64");
        properties.put("stats.ext", "true");
        properties.put("java.home[8]x64", "/usr/lib/jvm/temurin-8-jdk-amd64");
        // Test runs the log-config job every 1s, dev every 5s and prod every 30s, with matching
        // .delayed keys of 1s, 1s and 15s; the unit is part of each duration string.
        properties.put("%test.registry.logconfigjob.every", "1s");
        properties.put("path", "/opt/hostedtoolcache/Java_Temurin-Hotspot_jdk/17.0.9-9/x64/bin:/opt/hostedtoolcache/node/12.22.12/x64/bin:/home/runner/.local/bin:/opt/pipx_bin:/home/runner/.cargo/bin:/home/runner/.config/composer/vendor/bin:/usr/local/.ghcup/bin:/home/runner/.dotnet/tools:/snap/bin:/usr/local/sbin:/usr/local/bin:/usr/sbin:/usr/bin:/sbin:/bin:/usr/games:/usr/local/games:/snap/bin");
        properties.put("github.head.ref", "");
        // 10800 seconds is 3 hours (10800 / 3600). app.multitenancy.reaper.period-seconds holds
        // only ${registry.multitenancy.reaper.period-seconds}, so changing this key changes both.
        properties.put("registry.multitenancy.reaper.period-seconds", "10800");
        properties.put("maven.cmd.line.args", " deploy --batch-mode -Pprod -Psql -Pmssql -Pkafkasql -Prelease -DskipTests --settings /home/runner/.m2/settings.xml");
        properties.put("platform.quarkus.native.builder-image", "mandrel");
        // Micrometer is enabled in all three profiles with Prometheus export on. The http-client
        // and http-server binders are set to false in each profile, so those two binders
        // contribute no metrics.
        properties.put("%test.quarkus.micrometer.enabled", "true");
        properties.put("registry.ui.config.auth.oidc.redirect-url", "${REGISTRY_OIDC_UI_REDIRECT_URL:http://localhost:8080}");
        properties.put("io.smallrye.health.delayChecksInitializations", "true");
        // Per-profile pool sizes: test has min 10, initial 20, max 20; dev and prod have min 20,
        // initial 20, max 100. Only profile-prefixed forms of these sizes exist, and in each
        // profile the numbers keep min ≤ initial ≤ max.
        properties.put("%test.quarkus.datasource.jdbc.max-size", "20");
        // Log filter: messages from the quoted category whose text starts with this prefix are
        // re-logged at the filter's target-level, which is set to WARN for this category further
        // down. The quotes keep the dotted class name as a single key segment.
        properties.put("quarkus.log.filter.\"io.netty.resolver.dns.DnsServerAddressStreamProviders\".if-starts-with", "Can not find io.netty.resolver.dns.macos.MacOSDnsServerAddressStreamProvider in the classpath");
        properties.put("%", "/usr/bin/mvn");
        properties.put("registry.limits.config.cache.check-period", "30000");
        properties.put("bootstrap.haskell.noninteractive", "1");
        // Each *.dynamic.allow key in this map points at registry.config.dynamic.allow-all, which
        // falls back to true. Setting REGISTRY_ALLOW_DYNAMIC_CONFIG to false therefore flips all
        // of them at once, while any single one can still be overridden by its own key in a
        // higher-ordinal source.
        properties.put("registry.download.href.ttl.dynamic.allow", "${registry.config.dynamic.allow-all}");
        // MicroProfile OpenAPI annotation scanning is turned off, and mp.openapi.servers further
        // down advertises /api as the server path.
        properties.put("mp.openapi.scan.disable", "true");
        properties.put("registry.multitenancy.types.subdomain.enabled", "false");
        properties.put("oldpwd", "/home/runner/work/apicurio-registry/apicurio-registry/registry");
        // Level for the io.apicurio category: REGISTRY_LOG_LEVEL overrides it in every profile;
        // otherwise test and prod fall back to INFO and dev to DEBUG. This is separate from the
        // root quarkus.log.level entries, where test falls back to WARN.
        properties.put("%test.quarkus.log.category.\"io.apicurio\".level", "${REGISTRY_LOG_LEVEL:INFO}");
        properties.put("goroot[1]21.x64", "/opt/hostedtoolcache/go/1.21.3/x64");
        properties.put("registry.auth.basic-auth-client-credentials.cache-expiration", "${CLIENT_CREDENTIALS_BASIC_CACHE_EXPIRATION:10}");
        properties.put("registry.api.errors.include-stack-in-response", "${REGISTRY_API_ERRORS_INCLUDE_STACKTRACE:false}");
        properties.put("registry.config.refresh.every", "1m");
        properties.put("registry.enable.multitenancy.standalone", "false");
        properties.put("%dev.quarkus.log.category.\"io.apicurio\".level", "${REGISTRY_LOG_LEVEL:DEBUG}");
        properties.put("%prod.quarkus.datasource.jdbc.enable-metrics", "true");
        properties.put("pipx.bin.dir", "/opt/pipx_bin");
        // Chain example: app.authn.basic-auth-client-credentials.enabled →
        // registry.auth.basic-auth-client-credentials.enabled →
        // ${CLIENT_CREDENTIALS_BASIC_AUTH_ENABLED:false}. With that variable unset, the app.* key
        // reads false.
        properties.put("app.authn.basic-auth-client-credentials.enabled", "${registry.auth.basic-auth-client-credentials.enabled}");
        // The admin-override.* group defaults to enabled false, type role, from token, claim
        // org-admin, claim-value true and role sr-admin. Each is replaced by the
        // REGISTRY_AUTH_ADMIN_OVERRIDE_* name with the matching suffix.
        properties.put("registry.auth.admin-override.type", "${REGISTRY_AUTH_ADMIN_OVERRIDE_TYPE:role}");
        properties.put("registry.multitenancy.types.context-path.base-path", "t");
        properties.put("ci", "true");
        properties.put("runner.user", "runner");
        properties.put("registry.rest.artifact.deletion.enabled.dynamic.allow", "${registry.config.dynamic.allow-all}");
        properties.put("%prod.registry.metrics.ResponseTimeoutReadinessCheck.counterResetWindowDurationSec", "${READINESS_COUNTER_RESET:30}");
        // Unprofiled default for quarkus.profile. Whenever prod is the active profile, the %prod.
        // entries here win over unprefixed ones, e.g. quarkus.log.level → %prod.quarkus.log.level
        // → ${LOG_LEVEL:INFO} → INFO when LOG_LEVEL is unset.
        properties.put("quarkus.profile", "prod");
        properties.put("%prod.registry.ui.config.apiUrl", "${REGISTRY_UI_CONFIG_APIURL:_}");
        // Role names default to sr-admin, sr-developer and sr-readonly, overridable through
        // REGISTRY_AUTH_ROLES_ADMIN, REGISTRY_AUTH_ROLES_DEVELOPER and
        // REGISTRY_AUTH_ROLES_READONLY respectively.
        properties.put("registry.auth.roles.admin", "${REGISTRY_AUTH_ROLES_ADMIN:sr-admin}");
        properties.put("registry.ui.config.auth.keycloak.url", "${registry.keycloak.url}");
        properties.put("%dev.quarkus.datasource.metrics.enabled", "true");
        properties.put("runner.temp", "/home/runner/work/_temp");
        properties.put("github.path", "/home/runner/work/_temp/_runner_file_commands/add_path_a8b0fff0-890c-46ba-879d-e15d0d352243");
        // Console output uses darken 0 and, per the color entry further down, no color, so console
        // log lines carry no terminal color codes.
        properties.put("quarkus.log.console.darken", "0");
        // Prod liveness checks share three names: LIVENESS_COUNTER_RESET (fallback 30),
        // LIVENESS_STATUS_RESET (fallback 60) and LIVENESS_ERROR_THRESHOLD (fallback 5), used by
        // both PersistenceExceptionLivenessCheck and ResponseErrorLivenessCheck. Test instead
        // fixes their errorThreshold at 10000 and sets disableLogging to true.
        properties.put("%prod.registry.metrics.PersistenceExceptionLivenessCheck.counterResetWindowDurationSec", "${LIVENESS_COUNTER_RESET:30}");
        properties.put("%prod.quarkus.datasource.jdbc.min-size", "20");
        // Two-level fallback: REGISTRY_AUTH_ANONYMOUS_READS_ENABLED if set, else
        // registry-legacy.auth.anonymous-read-access.enabled, which reads
        // ANONYMOUS_READ_ACCESS_ENABLED and falls back to false. With neither set, the result is
        // false.
        properties.put("registry.auth.anonymous-read-access.enabled", "${REGISTRY_AUTH_ANONYMOUS_READS_ENABLED:${registry-legacy.auth.anonymous-read-access.enabled}}");
        // registry.enable.multitenancy exists only in %dev., %test. and %prod. forms, all false,
        // so under any of those profiles this app.* key resolves to false.
        properties.put("app.enable.multitenancy", "${registry.enable.multitenancy}");
        properties.put("registry.rest.artifact.download.skipSSLValidation", "false");
        // The UI context path falls back to /ui/ in each of the three profiles, the same value as
        // the unprofiled registry.ui.root used by the redirect entry.
        properties.put("%test.registry.ui.config.uiContextPath", "${REGISTRY_UI_CONFIG_UI_CONTEXT_PATH:/ui/}");
        // If TENANT_MANAGER_TOKEN_ENDPOINT is unset, the fallback is assembled as
        // registry.tenant.manager.auth.url + /realms/ + registry.tenant.manager.auth.realm +
        // /protocol/openid-connect/token. Each of those two keys has its own TENANT_MANAGER_*
        // fallback, and app.tenant.manager.auth.url.configured reads the result.
        properties.put("registry.tenant.manager.auth.url.configured", "${TENANT_MANAGER_TOKEN_ENDPOINT:${registry.tenant.manager.auth.url}/realms/${registry.tenant.manager.auth.realm}/protocol/openid-connect/token}");
        // Only the first colon splits the name from the fallback, so bootstrap.servers is the name
        // and everything after that colon, host and port together, is the fallback. The same rule
        // keeps the colons inside URL fallbacks such as the dev JDBC URL intact.
        properties.put("%test.registry.events.kafka.config.bootstrap.servers", "${bootstrap.servers:localhost:9092}");
        properties.put("app.tenant.manager.url", "${registry.tenant.manager.url}");
        properties.put("app.multitenancy.reaper.period-seconds", "${registry.multitenancy.reaper.period-seconds}");
        properties.put("nvm.dir", "/home/runner/.nvm");
        properties.put("%dev.registry.ui.config.uiContextPath", "${REGISTRY_UI_CONFIG_UI_CONTEXT_PATH:/ui/}");
        properties.put("registry.multitenancy.types.subdomain.pattern", "(w[wd-]*).localhost.local");
        properties.put("registry.tenant.manager.ssl.ca.path", "");
        properties.put("goroot[1]19.x64", "/opt/hostedtoolcache/go/1.19.13/x64");
        properties.put("stats.ue", "true");
        properties.put("github.base.ref", "");
        properties.put("registry.date", "2023-11-13 13:13:23");
        properties.put("app.tenants.context.cache.check-period", "${registry.tenants.context.cache.check-period}");
        properties.put("%dev.quarkus.datasource.jdbc.enable-metrics", "true");
        properties.put("%test.registry.multitenancy.reaper.every", "3s");
        properties.put("github.state", "/home/runner/work/_temp/_runner_file_commands/save_state_a8b0fff0-890c-46ba-879d-e15d0d352243");
        // In this pattern, %d{...} prints the timestamp, %p the level, %X{tenantId} the tenantId
        // entry of the logging MDC, %C the calling class, %t the thread, %m the message and %n a
        // line break.
        properties.put("quarkus.log.console.format", "%d{YYYY-MM-dd HH:mm:ss} %p <%X{tenantId}> [%C] (%t) %m%n");
        properties.put("github.workflow", "Release Workflow");
        properties.put("github.ref.type", "branch");
        properties.put("github.step.summary", "/home/runner/work/_temp/_runner_file_commands/step_summary_a8b0fff0-890c-46ba-879d-e15d0d352243");
        properties.put("goroot[1]20.x64", "/opt/hostedtoolcache/go/1.20.10/x64");
        properties.put("geckowebdriver", "/usr/local/share/gecko_driver");
        properties.put("%prod.quarkus.micrometer.enabled", "true");
        properties.put("smallrye.faulttolerance.mp-compatibility", "false");
        // The fallback holds two comma-separated claim names, which a list-typed reader splits
        // into two values. app.multitenancy.tenant.token-claim.names reads this key through
        // ${registry.organization-id.claim-name}.
        properties.put("registry.organization-id.claim-name", "${ORGANIZATION_ID_CLAIM:rh-org-id,org_id}");
        // READINESS_TIMEOUT feeds both readiness timeoutSec keys but with different fallbacks.
        // Unset, this key gives 20 and the PersistenceTimeoutReadinessCheck key gives 10; set to
        // 15, both give 15.
        properties.put("%prod.registry.metrics.ResponseTimeoutReadinessCheck.timeoutSec", "${READINESS_TIMEOUT:20}");
        properties.put("invocation.id", "33435de82b3e437f91c1b1b24eb2e38a");
        // Two-level fallback: REGISTRY_AUTH_RBAC_ENABLED if set, else
        // registry-legacy.auth.role-based-authorization, which reads ROLE_BASED_AUTHZ_ENABLED and
        // falls back to false. With neither variable set, the result is false.
        properties.put("registry.auth.role-based-authorization", "${REGISTRY_AUTH_RBAC_ENABLED:${registry-legacy.auth.role-based-authorization}}");
        properties.put("github.run.number", "78");
        // Dev takes REGISTRY_DATASOURCE_URL or a local postgresql URL. The %prod. key for the same
        // property has no fallback after the name, so in prod the URL comes only from
        // REGISTRY_DATASOURCE_URL.
        properties.put("%dev.quarkus.datasource.jdbc.url", "${REGISTRY_DATASOURCE_URL:jdbc:postgresql://localhost:5432/registry}");
        properties.put("conda", "/usr/share/miniconda");
        properties.put("registry.ui.config.auth.type", "${REGISTRY_UI_AUTH_TYPE:none}");
        properties.put("quarkus.log.category.\"io.vertx.core.impl.ContextImpl\".level", "ERROR");
        // app.name is fed by registry.id, not registry.name. app.version, app.description and
        // app.date likewise copy registry.version, registry.description and registry.date.
        properties.put("app.name", "${registry.id}");
        properties.put("quarkus.log.filter.\"io.netty.resolver.dns.DnsServerAddressStreamProviders\".target-level", "WARN");
        properties.put("quarkus.http.cors.origins", "${CORS_ALLOWED_ORIGINS:http://localhost:8080}");
        properties.put("%prod.quarkus.package.type", "legacy-jar");
        properties.put("app.tenant.manager.auth.enabled", "${registry.tenant.manager.auth.enabled}");
        properties.put("registry.auth.admin-override.from", "${REGISTRY_AUTH_ADMIN_OVERRIDE_FROM:token}");
        properties.put("gradle.home", "/usr/share/gradle-8.4");
        properties.put("ghcup.install.base.prefix", "/usr/local");
        properties.put("home", "/home/runner");
        properties.put("%prod.registry.metrics.ResponseTimeoutReadinessCheck.errorThreshold", "${READINESS_ERROR_THRESHOLD:5}");
        properties.put("%test.registry.metrics.ResponseErrorLivenessCheck.errorThreshold", "10000");
        // Prod reaps every 60s; dev and test use 3s. app.multitenancy.reaper.every exists only in
        // profiled forms that each read registry.multitenancy.reaper.every, so with prod active it
        // resolves through this entry to 60s.
        properties.put("%prod.registry.multitenancy.reaper.every", "60s");
        properties.put("%prod.quarkus.micrometer.binder.http-client.enabled", "false");
        properties.put("app.multitenancy.types.subdomain.location", "${registry.multitenancy.types.subdomain.location}");
        // Artifact deletion defaults to false, and only the %test. entry sets it to true.
        properties.put("registry.rest.artifact.deletion.enabled", "false");
        properties.put("is.pre.release", "false");
        properties.put("%test.registry.ui.features.readOnly", "${REGISTRY_UI_FEATURES_READONLY:false}");
        properties.put("%test.quarkus.datasource.db-kind", "h2");
        properties.put("registry.ui.features.settings", "true");
        properties.put("%prod.app.multitenancy.reaper.every", "${registry.multitenancy.reaper.every}");
        properties.put("azure.extension.dir", "/opt/az/azcliextensions");
        // No target-level entry exists for this category, so matching messages go to the Quarkus
        // filter's default target level.
        properties.put("quarkus.log.filter.\"io.netty.resolver.HostsFileParser\".if-starts-with", "Failed to load and parse hosts file");
        properties.put("%dev.quarkus.micrometer.enabled", "true");
        // Legacy switch read by registry.auth.enabled when REGISTRY_AUTH_ENABLED is unset. With
        // AUTH_ENABLED also unset, it resolves to false.
        properties.put("registry-legacy.auth.enabled", "${AUTH_ENABLED:false}");
        properties.put("%test.app.multitenancy.reaper.every", "${registry.multitenancy.reaper.every}");
        properties.put("runner.name", "GitHub Actions 2");
        // Kafka producer settings match across the three profiles: acks all, retries 3 and
        // idempotence true. Only bootstrap.servers differs per profile.
        properties.put("%prod.registry.events.kafka.config.retries", "3");
        properties.put("app.authn.audit.log.prefix", "registry.audit");
        properties.put("app.tenants.context.cache.max-size", "${registry.tenants.context.cache.max-size}");
        properties.put("github.ref.name", "2.5.x");
        properties.put("%prod.registry.events.ksink", "${K_SINK:}");
        properties.put("app.authn.basic-auth-client-credentials.cache-expiration", "${registry.auth.basic-auth-client-credentials.cache-expiration}");
        properties.put("%prod.registry.events.kafka.config.acks", "all");
        properties.put("github.workspace", "/home/runner/work/apicurio-registry/apicurio-registry");
        properties.put("%dev.registry.ui.config.apiUrl", "${REGISTRY_UI_CONFIG_APIURL:_}");
        properties.put("%prod.registry.ui.config.uiContextPath", "${REGISTRY_UI_CONFIG_UI_CONTEXT_PATH:/ui/}");
        properties.put("%prod.registry.liveness.errors.ignored", "${LIVENESS_ERRORS_IGNORED:}");
        properties.put("%dev.quarkus.package.type", "legacy-jar");
        properties.put("github.actor", "example-user");
        properties.put("registry.ui.config.auth.keycloak.realm", "${registry.keycloak.realm}");
        properties.put("%prod.registry.metrics.ResponseErrorLivenessCheck.statusResetWindowDurationSec", "${LIVENESS_STATUS_RESET:60}");
        properties.put("registry.config.dynamic.allow-all", "${REGISTRY_ALLOW_DYNAMIC_CONFIG:true}");
        properties.put("%dev.registry.multitenancy.reaper.every", "3s");
        properties.put("journal.stream", "8:24179");
        properties.put("app.tenant.manager.auth.client-secret", "${registry.tenant.manager.auth.client-secret}");
        properties.put("%test.registry.metrics.PersistenceExceptionLivenessCheck.errorThreshold", "10000");
        properties.put("registry-legacy.auth.anonymous-read-access.enabled", "${ANONYMOUS_READ_ACCESS_ENABLED:false}");
        properties.put("dotnet.multilevel.lookup", "0");
        // Cache size chain: app.tenants.context.cache.max-size → this key →
        // REGISTRY_TENANTS_CONTEXT_CACHE_MAX_SIZE, else 1000.
        properties.put("registry.tenants.context.cache.max-size", "${REGISTRY_TENANTS_CONTEXT_CACHE_MAX_SIZE:1000}");
        properties.put("quarkus.log.filter.\"org.xnio\".if-starts-with", "XNIO version");
        properties.put("registry.multitenancy.types.subdomain.header-name", "Host");
        properties.put("%test.quarkus.datasource.jdbc.initial-size", "20");
        properties.put("github.job", "release");
        properties.put("%prod.registry.sql.init", "true");
        properties.put("registry.ui.config.auth.oidc.client-id", "${REGISTRY_OIDC_UI_CLIENT_ID:default_client}");
        properties.put("pipx.home", "/opt/pipx");
        properties.put("app.authn.basic-auth-client-credentials.enabled.dynamic.allow", "${registry.config.dynamic.allow-all}");
        properties.put("registry.tenant.manager.url", "${TENANT_MANAGER_URL:http://localhost:8585}");
        properties.put("%test.registry.events.kafka.config.acks", "all");
        // REGISTRY_AUTH_ROLE_SOURCE wins; otherwise registry-legacy.auth.role-source is used,
        // which reads ROLE_BASED_AUTHZ_SOURCE and falls back to token.
        // registry.auth.role-source.header.name further down sets the header name to
        // X-Registry-Role.
        properties.put("registry.auth.role-source", "${REGISTRY_AUTH_ROLE_SOURCE:${registry-legacy.auth.role-source}}");
        properties.put("registry.storage.metrics.cache.max-size", "${REGISTRY_STORAGE_METRICS_CACHE_MAX_SIZE:1000}");
        // app.enable.sentry copies this through ${registry.enable.sentry}, so ENABLE_SENTRY
        // controls both, and both default to false.
        properties.put("registry.enable.sentry", "${ENABLE_SENTRY:false}");
        properties.put("android.sdk.root", "/usr/local/lib/android/sdk");
        properties.put("%dev.registry.events.kafka.config.bootstrap.servers", "${bootstrap.servers:localhost:9092}");
        properties.put("homebrew.cleanup.periodic.full.days", "3650");
        properties.put("%prod.quarkus.datasource.password", "${REGISTRY_DATASOURCE_PASSWORD:postgres}");
        properties.put("app.enable.sentry", "${registry.enable.sentry}");
        properties.put("github.action.repository", "");
        properties.put("registry.auth.roles.developer", "${REGISTRY_AUTH_ROLES_DEVELOPER:sr-developer}");
        properties.put("debian.frontend", "noninteractive");
        properties.put("%test.quarkus.micrometer.binder.http-client.enabled", "false");
        properties.put("accept.eula", "Y");
        // The pieces join into one string that opens and closes with a double quote. Each %{...}
        // token is an access-log placeholder, and %{i,User-Agent} reads that request header.
        // Logging stays off unless ENABLE_ACCESS_LOG is set, per quarkus.http.access-log.enabled.
        properties.put("quarkus.http.access-log.pattern", "\"apicurio-registry.access " +
            "method=\"%{METHOD}\" " +
            "path=\"%{REQUEST_URL}\" " +
            "response_code=\"%{RESPONSE_CODE}\" " +
            "response_time=\"%{RESPONSE_TIME}\" " +
            "remote_ip=\"%{REMOTE_IP}\" " +
            "remote_user=\"%{REMOTE_USER}\" " +
            "user_agent=\"%{i,User-Agent}\"\"");
        properties.put("mp.openapi.servers", "/api");
        properties.put("%dev.quarkus.micrometer.binder.http-client.enabled", "false");
        properties.put("%prod.registry.events.kafka.config.bootstrap.servers", "${KAFKA_BOOTSTRAP_SERVERS:}");
        properties.put("stats.rdcl", "true");
        properties.put("github.output", "/home/runner/work/_temp/_runner_file_commands/set_output_a8b0fff0-890c-46ba-879d-e15d0d352243");
        // Regex matched against request paths, so any path under /health/ is left out of the
        // access log.
        properties.put("quarkus.http.access-log.exclude-pattern", "/health/.*");
        properties.put("registry-legacy.auth.role-source", "${ROLE_BASED_AUTHZ_SOURCE:token}");
        // No fallback follows the name, so this key has a value only when
        // REGISTRY_URL_OVERRIDE_HOST is set in some source. The port key further down works the
        // same way with REGISTRY_URL_OVERRIDE_PORT.
        properties.put("registry.url.override.host", "${REGISTRY_URL_OVERRIDE_HOST}");
        // Root log level: LOG_LEVEL overrides it in each profile; otherwise prod and dev fall back
        // to INFO and test to WARN.
        properties.put("%prod.quarkus.log.level", "${LOG_LEVEL:INFO}");
        properties.put("%test.quarkus.log.level", "${LOG_LEVEL:WARN}");
        properties.put("runner.tracking.id", "github_0b6640ed-0ba8-4267-90a7-76c534544046");
        properties.put("registry.description", "High performance, runtime registry for schemas and API designs.");
        properties.put("runner.os", "Linux");
        properties.put("registry-legacy.auth.owner-only-authorization", "${OWNER_ONLY_AUTHZ_ENABLED:false}");
        properties.put("registry.tenant.manager.auth.token.expiration.reduction.ms", "${TENANT_MANAGER_AUTH_TOKEN_EXP_REDUCTION_MS:}");
        properties.put("app.date", "${registry.date}");
        properties.put("%test.registry.metrics.ResponseErrorLivenessCheck.disableLogging", "true");
        properties.put("%dev.quarkus.datasource.jdbc.max-size", "100");
        properties.put("registry.auth.owner-only-authorization.dynamic.allow", "${registry.config.dynamic.allow-all}");
        properties.put("github.repository", "Apicurio/apicurio-registry");
        properties.put("stats.extp", "https://provjobdsettingscdn.blob.core.windows.net/settings/provjobdsettings-0.5.154/provjobd.data");
        properties.put("%dev.app.multitenancy.reaper.every", "${registry.multitenancy.reaper.every}");
        properties.put("%test.registry.logconfigjob.delayed", "1s");
        properties.put("github.run.id", "6849094288");
        properties.put("github.run.attempt", "3");
        // Dev and prod listen on HTTP_PORT, falling back to 8080. Test uses quarkus.http.test-port
        // 0, which lets Quarkus pick a free port per test run.
        properties.put("%dev.quarkus.http.port", "${HTTP_PORT:8080}");
        properties.put("app.multitenancy.tenant.token-claim.names", "${registry.organization-id.claim-name}");
        properties.put("%prod.quarkus.micrometer.binder.http-server.enabled", "false");
        properties.put("java.home[17]x64", "/opt/hostedtoolcache/Java_Temurin-Hotspot_jdk/17.0.9-9/x64");
        properties.put("lang", "C.UTF-8");
        properties.put("powershell.distribution.channel", "GitHub-Actions-ubuntu20");
        properties.put("%dev.quarkus.datasource.password", "${REGISTRY_DATASOURCE_PASSWORD:postgres}");
        properties.put("%prod.registry.logconfigjob.delayed", "15s");
        properties.put("%prod.quarkus.datasource.metrics.enabled", "true");
        properties.put("github.server.url", "https://github.com");
        properties.put("xdg.config.home", "/home/runner/.config");
        properties.put("quarkus.log.filter.\"io.netty.util.internal.PlatformDependent0\".target-level", "TRACE");
        properties.put("quarkus.log.filter.\"org.xnio.nio\".if-starts-with", "XNIO NIO Implementation Version");
        properties.put("%prod.registry.events.kafka.config.enable.idempotence", "true");
        properties.put("%prod.registry.metrics.PersistenceTimeoutReadinessCheck.timeoutSec", "${READINESS_TIMEOUT:10}");
        properties.put("%prod.registry.metrics.ResponseTimeoutReadinessCheck.statusResetWindowDurationSec", "${READINESS_STATUS_RESET:60}");
        properties.put("lein.home", "/usr/local/lib/lein");
        properties.put("registry.auth.tenant-owner-is-admin.enabled", "${REGISTRY_AUTH_TENANT_OWNER_IS_ADMIN:true}");
        properties.put("registry.downloads.reaper.every", "60s");
        properties.put("registry.id", "apicurio-registry");
        properties.put("%prod.registry.metrics.PersistenceTimeoutReadinessCheck.statusResetWindowDurationSec", "${READINESS_STATUS_RESET:60}");
        properties.put("app.tenant.manager.ssl.ca.path", "${registry.tenant.manager.ssl.ca.path}");
        properties.put("registry.multitenancy.authorization.enabled", "true");
        properties.put("android.ndk.root", "/usr/local/lib/android/sdk/ndk/25.2.9519653");
        properties.put("registry.auth.anonymous-read-access.enabled.dynamic.allow", "${registry.config.dynamic.allow-all}");
        properties.put("app.multitenancy.types.subdomain.pattern", "${registry.multitenancy.types.subdomain.pattern}");
        properties.put("registry.tenant.manager.auth.client-secret", "${TENANT_MANAGER_CLIENT_SECRET:default_secret}");
        properties.put("android.ndk.home", "/usr/local/lib/android/sdk/ndk/25.2.9519653");
        properties.put("%prod.registry.logconfigjob.every", "30s");
        properties.put("actions.runner.action.archive.cache", "/opt/actionarchivecache");
        properties.put("%test.registry.metrics.PersistenceExceptionLivenessCheck.disableLogging", "true");
        properties.put("quarkus.log.filter.\"io.vertx.core.impl.ContextImpl\".if-starts-with", "You have disabled TCCL checks");
        properties.put("registry.multitenancy.types.context-path.enabled", "true");
        // Tenant-manager auth follows TENANT_MANAGER_AUTH_ENABLED, else registry.auth.enabled,
        // which unwinds to REGISTRY_AUTH_ENABLED, then AUTH_ENABLED, then false.
        properties.put("registry.tenant.manager.auth.enabled", "${TENANT_MANAGER_AUTH_ENABLED:${registry.auth.enabled}}");
        properties.put("%dev.registry.logconfigjob.delayed", "1s");
        // Unlike the anonymous-read key, this one has a plain false fallback with no
        // registry-legacy.* layer.
        properties.put("registry.auth.authenticated-read-access.enabled", "${REGISTRY_AUTH_AUTHENTICATED_READS_ENABLED:false}");
        properties.put("app.version", "${registry.version}");
        properties.put("app.description", "${registry.description}");
        properties.put("github.env", "/home/runner/work/_temp/_runner_file_commands/set_env_a8b0fff0-890c-46ba-879d-e15d0d352243");
        properties.put("maven.projectbasedir", "/home/runner/work/apicurio-registry/apicurio-registry/registry");
        // registry.keycloak.url and registry.keycloak.realm feed registry.auth.token.endpoint,
        // registry.auth.url.configured, quarkus.oidc.auth-server-url and the two UI keycloak keys.
        // Overriding KEYCLOAK_URL or KEYCLOAK_REALM therefore moves all of them, unless a derived
        // key has its own override.
        properties.put("registry.keycloak.url", "${KEYCLOAK_URL:http://localhost:8090/auth}");
        properties.put("sgx.aesm.addr", "1");
        properties.put("%test.quarkus.http.test-port", "0");
        properties.put("registry.auth.client-secret", "${KEYCLOAK_API_CLIENT_SECRET:}");
        // A comma-separated value here lists several prefixes, and a message starting with any one
        // of them matches the filter.
        properties.put("quarkus.log.filter.\"io.netty.util.internal.PlatformDependent0\".if-starts-with", "direct buffer constructor,jdk.internal.misc.Unsafe,sun.misc.Unsafe");
        properties.put("registry.tenant.manager.auth.url", "${TENANT_MANAGER_AUTH_URL:http://localhost:8090/auth}");
        properties.put("github.action.ref", "");
        properties.put("%dev.registry.sql.init", "true");
        properties.put("github.repository.id", "197192301");
        properties.put("vcpkg.installation.root", "/usr/local/share/vcpkg");
        properties.put("dotnet.skip.first.time.experience", "1");
        properties.put("%test.registry.events.kafka.config.enable.idempotence", "true");
        properties.put("%prod.registry.metrics.ResponseErrorLivenessCheck.counterResetWindowDurationSec", "${LIVENESS_COUNTER_RESET:30}");
        // Multitenancy type switches: context-path and request-header are true and subdomain is
        // false. request-header reads X-Tenant-Id, context-path uses base path t, and subdomain
        // has location header and header name Host. Each has an app.* twin that copies it through
        // ${...}.
        properties.put("registry.multitenancy.types.request-header.enabled", "true");
        properties.put("github.event.path", "/home/runner/work/_temp/_github_workflow/event.json");
        properties.put("%test.registry.enable.multitenancy", "false");
        properties.put("github.workflow.ref", "Apicurio/apicurio-registry/.github/workflows/release.yaml@refs/heads/2.5.x");
        properties.put("runner.perflog", "/home/runner/perflog");
        properties.put("github.ref.protected", "false");
        properties.put("github.ref", "refs/heads/2.5.x");
        properties.put("android.ndk.latest.home", "/usr/local/lib/android/sdk/ndk/26.1.10909125");
        properties.put("chrome.bin", "/usr/bin/google-chrome");
        properties.put("registry.keycloak.realm", "${KEYCLOAK_REALM:apicurio-local}");
        properties.put("github.workflow.sha", "cd4b5800dd1bd45563953c4c6fbf89664a259d35");
        properties.put("quarkus.log.filter.\"com.arjuna.ats.jbossatx\".if-starts-with", "ARJUNA032010:,ARJUNA032013:");
        properties.put("%test.registry.sql.init", "true");
        properties.put("github.sha", "cd4b5800dd1bd45563953c4c6fbf89664a259d35");
        properties.put("%prod.quarkus.datasource.db-kind", "postgresql");
        properties.put("registry.auth.roles.readonly", "${REGISTRY_AUTH_ROLES_READONLY:sr-readonly}");
        properties.put("stats.v3ps", "true");
        properties.put("%dev.registry.liveness.errors.ignored", "${LIVENESS_ERRORS_IGNORED:}");
        properties.put("%prod.quarkus.log.category.\"io.apicurio\".level", "${REGISTRY_LOG_LEVEL:INFO}");
        properties.put("app.multitenancy.types.subdomain.enabled", "${registry.multitenancy.types.subdomain.enabled}");
        properties.put("registry.multitenancy.types.subdomain.location", "header");
        properties.put("app.enable.multitenancy.standalone", "${registry.enable.multitenancy.standalone}");
        properties.put("app.tenant.manager.auth.client-id", "${registry.tenant.manager.auth.client-id}");
        properties.put("app.multitenancy.types.request-header.enabled", "${registry.multitenancy.types.request-header.enabled}");
        properties.put("github.triggering.actor", "example-user");
        properties.put("quarkus.http.cors.methods", "${CORS_ALLOWED_METHODS:GET,PUT,POST,PATCH,DELETE,OPTIONS}");
        properties.put("registry.disable.apis", "/apis/ibmcompat/.*");
        properties.put("dotnet.nologo", "1");
        // Both ccompat switches default to false; only legacy-id-mode has a .dynamic.allow key
        // tied to allow-all.
        properties.put("registry.ccompat.legacy-id-mode.enabled", "${ENABLE_CCOMPAT_LEGACY_ID_MODE:false}");
        properties.put("%test.registry.liveness.errors.ignored", "${LIVENESS_ERRORS_IGNORED:}");
        properties.put("%test.quarkus.micrometer.export.prometheus.enabled", "true");
        properties.put("%test.registry.metrics.PersistenceTimeoutReadinessCheck.errorThreshold", "10000");
        properties.put("stats.tis", "mining");
        properties.put("%dev.quarkus.micrometer.binder.http-server.enabled", "false");
        properties.put("github.action", "__run_7");
        properties.put("runner.tool.cache", "/opt/hostedtoolcache");
        properties.put("registry.config.cache.enabled", "true");
        properties.put("homebrew.no.auto.update", "1");
        properties.put("android.ndk", "/usr/local/lib/android/sdk/ndk/25.2.9519653");
        properties.put("registry.ccompat.use-canonical-hash", "${ENABLE_CCOMPAT_CANONICAL_HASH_MODE:false}");
        // KEYCLOAK_API_CLIENT_ID, falling back to registry-api, sets the OIDC client id, and
        // app.authn.client-id reads it through ${quarkus.oidc.client-id}.
        properties.put("quarkus.oidc.client-id", "${KEYCLOAK_API_CLIENT_ID:registry-api}");
        properties.put("%dev.quarkus.log.level", "${LOG_LEVEL:INFO}");
        properties.put("registry.url.override.port", "${REGISTRY_URL_OVERRIDE_PORT}");
        properties.put("chromewebdriver", "/usr/local/share/chromedriver-linux64");
        properties.put("android.home", "/usr/local/lib/android/sdk");
        properties.put("%prod.registry.metrics.PersistenceTimeoutReadinessCheck.errorThreshold", "${READINESS_ERROR_THRESHOLD:5}");
        // CORS is enabled. Origins, methods and headers each read a CORS_ALLOWED_* name whose
        // fallback is a comma-separated list.
        properties.put("quarkus.http.cors", "true");
        properties.put("%test.registry.events.kafka.config.retries", "3");
        properties.put("stats.vmd", "true");
        properties.put("%dev.quarkus.datasource.jdbc.initial-size", "20");
        properties.put("registry.ui.root", "/ui/");
        properties.put("registry.rest.artifact.download.maxSize", "1000000");
        properties.put("registry.ccompat.legacy-id-mode.enabled.dynamic.allow", "${registry.config.dynamic.allow-all}");
        // 52428800 bytes is 50 × 1024 × 1024, i.e. a 50 MiB request-body limit.
        properties.put("quarkus.http.limits.max-body-size", "52428800");
        properties.put("registry.tenants.context.cache.check-period", "60000");
        properties.put("registry.auth.basic-auth-client-credentials.enabled", "${CLIENT_CREDENTIALS_BASIC_AUTH_ENABLED:false}");
        properties.put("registry.tenant.manager.auth.client-id", "${TENANT_MANAGER_CLIENT_ID:registry-api}");
        // The value is a two-element comma list. With REGISTRY_ROOT_REDIRECT unset, the second
        // element becomes registry.ui.root, so the value resolves to "/,/ui/".
        properties.put("registry.redirects.root", "/,${REGISTRY_ROOT_REDIRECT:${registry.ui.root}}");
        // Access logging is off unless ENABLE_ACCESS_LOG says otherwise.
        properties.put("quarkus.http.access-log.enabled", "${ENABLE_ACCESS_LOG:false}");
        properties.put("%prod.registry.metrics.PersistenceExceptionLivenessCheck.statusResetWindowDurationSec", "${LIVENESS_STATUS_RESET:60}");
        // TOKEN_ENDPOINT wins; otherwise the endpoint is registry.keycloak.url + /realms/ +
        // registry.keycloak.realm + /protocol/openid-connect/token. app.authn.token.endpoint reads
        // this result.
        properties.put("registry.auth.token.endpoint", "${TOKEN_ENDPOINT:${registry.keycloak.url}/realms/${registry.keycloak.realm}/protocol/openid-connect/token}");
        properties.put("github.repository.owner.id", "28107283");
        properties.put("app.tenant.manager.auth.url.configured", "${registry.tenant.manager.auth.url.configured}");
        properties.put("%dev.registry.events.kafka.config.retries", "3");
        properties.put("app.multitenancy.types.context-path.enabled", "${registry.multitenancy.types.context-path.enabled}");
        // The literal pieces join into one expression whose closing brace sits in the last piece,
        // so the whole header list is the fallback for CORS_ALLOWED_HEADERS. Every piece except
        // the last ends in a comma; dropping one would fuse two header names.
        properties.put("quarkus.http.cors.headers", "${CORS_ALLOWED_HEADERS:" +
            "x-registry-name," +
            "x-registry-name-encoded," +
            "x-registry-description," +
            "x-registry-description-encoded," +
            "x-registry-version," +
            "x-registry-artifactid," +
            "x-registry-artifacttype," +
            "x-registry-hash-algorithm," +
            "x-registry-content-hash," +
            "access-control-request-method," +
            "access-control-allow-credentials," +
            "access-control-allow-origin," +
            "access-control-allow-headers," +
            "authorization," +
            "content-type}");
        properties.put("java.home[21]x64", "/usr/lib/jvm/temurin-21-jdk-amd64");
        properties.put("app.multitenancy.types.request-header.name", "${registry.multitenancy.types.request-header.name}");
        properties.put("%test.quarkus.datasource.jdbc.enable-metrics", "true");
        properties.put("%dev.registry.events.kafka.config.enable.idempotence", "true");
        properties.put("shlvl", "1");
        properties.put("registry.multitenancy.types.request-header.name", "X-Tenant-Id");
        properties.put("registry.auth.admin-override.claim", "${REGISTRY_AUTH_ADMIN_OVERRIDE_CLAIM:org-admin}");
        properties.put("%dev.registry.logconfigjob.every", "5s");
        properties.put("%prod.quarkus.http.port", "${HTTP_PORT:8080}");
        properties.put("github.retention.days", "90");
        properties.put("%prod.quarkus.datasource.jdbc.max-size", "100");
        properties.put("quarkus.log.filter.\"org.jboss.threads\".if-starts-with", "JBoss Threads version");
        properties.put("pwd", "/home/runner/work/apicurio-registry/apicurio-registry/registry");
        properties.put("registry.version", "2.5.0.Final");
        properties.put("selenium.jar.path", "/usr/share/java/selenium-server.jar");
        properties.put("github.api.url", "https://api.github.com");
        properties.put("registry-legacy.auth.role-based-authorization", "${ROLE_BASED_AUTHZ_ENABLED:false}");
        // Central auth switch: REGISTRY_AUTH_ENABLED, else registry-legacy.auth.enabled, else
        // false. app.authn.enabled, quarkus.oidc.tenant-enabled and, as its fallback,
        // registry.tenant.manager.auth.enabled all read this key.
        properties.put("registry.auth.enabled", "${REGISTRY_AUTH_ENABLED:${registry-legacy.auth.enabled}}");
        properties.put("quarkus.log.filter.\"org.jboss.resteasy.resteasy_jaxrs.i18n\".if-starts-with", "RESTEASY002225");
        properties.put("github.repository.owner", "Apicurio");
        properties.put("app.authn.enabled", "${registry.auth.enabled}");
        properties.put("%prod.quarkus.micrometer.export.prometheus.enabled", "true");
        properties.put("registry.auth.admin-override.claim-value", "${REGISTRY_AUTH_ADMIN_OVERRIDE_CLAIM_VALUE:true}");
        properties.put("app.authn.client-secret", "${registry.auth.client-secret}");
        properties.put("registry.auth.role-source.header.name", "X-Registry-Role");
        properties.put("%dev.registry.events.ksink", "${K_SINK:}");
        // The h2 mem: URL keeps the test database in memory, so no data survives between JVM runs.
        properties.put("%test.quarkus.datasource.jdbc.url", "jdbc:h2:mem:registry_db");
        properties.put("%prod.quarkus.datasource.username", "${REGISTRY_DATASOURCE_USERNAME:postgres}");
        properties.put("registry.auth.admin-override.enabled", "${REGISTRY_AUTH_ADMIN_OVERRIDE_ENABLED:false}");
        properties.put("%test.quarkus.log.console.enable", "true");
        properties.put("runner.workspace", "/home/runner/work/apicurio-registry");
        properties.put("%prod.quarkus.datasource.jdbc.initial-size", "20");
        // Unlike quarkus.oidc.auth-server-url, this key has no environment override in this map
        // and resolves to registry.keycloak.url + /realms/ + registry.keycloak.realm.
        properties.put("registry.auth.url.configured", "${registry.keycloak.url}/realms/${registry.keycloak.realm}");
        properties.put("runner.environment", "github-hosted");
        properties.put("deployment.basepath", "/opt/runner");
        properties.put("ant.home", "/usr/share/ant");
        properties.put("registry.auth.owner-only-authorization.limit-group-access", "${REGISTRY_AUTH_OBAC_LIMIT_GROUP_ACCESS:false}");
        properties.put("registry.tenant.manager.auth.realm", "${TENANT_MANAGER_REALM:registry}");
        properties.put("%prod.registry.enable.multitenancy", "false");
        properties.put("%test.registry.metrics.ResponseTimeoutReadinessCheck.errorThreshold", "10000");
        properties.put("app.authn.basic-auth.scope", "${registry.auth.basic-auth.scope}");
        properties.put("%test.quarkus.micrometer.binder.http-server.enabled", "false");
        properties.put("perflog.location.setting", "RUNNER_PERFLOG");
        properties.put("app.authn.client-id", "${quarkus.oidc.client-id}");
        properties.put("app.multitenancy.authorization.enabled", "${registry.multitenancy.authorization.enabled}");
        properties.put("stats.trp", "true");
        properties.put("registry.name", "Apicurio Registry (SQL)");
        properties.put("registry.enable-redirects", "${REGISTRY_ENABLE_REDIRECTS:true}");
        properties.put("registry.auth.admin-override.role", "${REGISTRY_AUTH_ADMIN_OVERRIDE_ROLE:sr-admin}");
        properties.put("registry.ui.features.readOnly", "${REGISTRY_UI_FEATURES_READONLY:false}");
        properties.put("agent.toolsdirectory", "/opt/hostedtoolcache");
        properties.put("%test.quarkus.datasource.metrics.enabled", "true");
        // OFF silences this category completely, which is stricter than the ERROR level given to
        // the ContextImpl category.
        properties.put("quarkus.log.category.\"io.vertx.core.http.impl.Http1xServerRequest\".level", "OFF");
        properties.put("app.authn.token.endpoint", "${registry.auth.token.endpoint}");
        properties.put("%prod.quarkus.log.console.enable", "true");
        // REGISTRY_AUTH_URL_CONFIGURED also feeds quarkus.oidc.auth-server-url, but with a
        // different fallback. Setting it gives both keys the same value; left unset, each uses its
        // own fallback.
        properties.put("registry.ui.config.auth.oidc.url", "${REGISTRY_AUTH_URL_CONFIGURED:http://localhost:8090}");
        properties.put("%test.registry.rest.artifact.deletion.enabled", "true");
        properties.put("edgewebdriver", "/usr/local/share/edge_driver");
        properties.put("github.actions", "true");
        properties.put("lein.jar", "/usr/local/lib/lein/self-installs/leiningen-2.10.0-standalone.jar");
        // OIDC is enabled exactly when registry.auth.enabled resolves to true, so turning auth on
        // via REGISTRY_AUTH_ENABLED or AUTH_ENABLED also switches on OIDC.
        properties.put("quarkus.oidc.tenant-enabled", "${registry.auth.enabled}");
        properties.put("swift.path", "/usr/share/swift/usr/bin");
        properties.put("quarkus.oidc.auth-server-url", "${REGISTRY_AUTH_URL_CONFIGURED:${registry.keycloak.url}/realms/${registry.keycloak.realm}}");
        properties.put("%prod.quarkus.datasource.jdbc.url", "${REGISTRY_DATASOURCE_URL}");
        properties.put("app.multitenancy.types.context-path.base-path", "${registry.multitenancy.types.context-path.base-path}");
        properties.put("github.graphql.url", "https://api.github.com/graphql");
        properties.put("registry.storage.metrics.cache.check-period", "30000");
        properties.put("%dev.quarkus.micrometer.export.prometheus.enabled", "true");
        properties.put("%test.quarkus.datasource.jdbc.min-size", "10");
        properties.put("registry.auth.owner-only-authorization.limit-group-access.dynamic.allow", "${registry.config.dynamic.allow-all}");
        properties.put("%dev.quarkus.log.console.enable", "true");
        properties.put("%dev.registry.events.kafka.config.acks", "all");
        // REGISTRY_AUTH_OBAC_ENABLED wins; otherwise registry-legacy.auth.owner-only-authorization
        // is used, which reads OWNER_ONLY_AUTHZ_ENABLED and falls back to false.
        properties.put("registry.auth.owner-only-authorization", "${REGISTRY_AUTH_OBAC_ENABLED:${registry-legacy.auth.owner-only-authorization}}");
        properties.put("quarkus.log.console.color", "false");
        properties.put("registry.ui.features.readOnly.dynamic.allow", "${registry.config.dynamic.allow-all}");
        // Proxy address forwarding stays off unless REGISTRY_PROXY_ADDRESS_FORWARDING is set.
        properties.put("quarkus.http.proxy.proxy-address-forwarding", "${REGISTRY_PROXY_ADDRESS_FORWARDING:false}");
        properties.put("%prod.registry.metrics.PersistenceExceptionLivenessCheck.errorThreshold", "${LIVENESS_ERROR_THRESHOLD:5}");
        properties.put("github.event.name", "workflow_dispatch");
        properties.put("%dev.quarkus.datasource.jdbc.min-size", "20");
        properties.put("%test.registry.ui.config.apiUrl", "${REGISTRY_UI_CONFIG_APIURL:_}");
        properties.put("registry.ui.config.auth.keycloak.clientId", "${KEYCLOAK_UI_CLIENT_ID:apicurio-registry}");
        properties.put("runner.arch", "X64");
        properties.put("%dev.quarkus.datasource.username", "${REGISTRY_DATASOURCE_USERNAME:postgres}");
        properties.put("user", "runner");
        properties.put("%prod.registry.metrics.ResponseErrorLivenessCheck.errorThreshold", "${LIVENESS_ERROR_THRESHOLD:5}");
        properties.put("app.multitenancy.types.subdomain.header-name", "${registry.multitenancy.types.subdomain.header-name}");
    }

    /**
     * No arguments are needed: class initialization, including the static block, completes before
     * any instance exists, so the map is already full when this runs.
     */
    public RunTimeDefaultsConfigSource() {
        // Integer.MIN_VALUE + 100 is -2147483548 (-2147483648 + 100). Under MicroProfile Config a
        // higher ordinal wins, so environment variables, system properties and
        // application.properties, which rank far higher, override these defaults. 100 ordinal
        // values remain below this source for anything that should rank lower still.
        super(properties, "RunTime Defaults", Integer.MIN_VALUE + 100);
    }
}
