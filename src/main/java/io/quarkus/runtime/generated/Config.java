package io.quarkus.runtime.generated;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.OptionalInt;

import io.quarkus.runtime.annotations.ConfigGroup;
import io.quarkus.runtime.annotations.ConfigItem;
import io.quarkus.runtime.annotations.ConfigRoot;
import io.quarkus.runtime.configuration.ConfigInstantiator;
import io.quarkus.runtime.configuration.ConfigUtils;
import io.quarkus.runtime.configuration.QuarkusConfigFactory;
import io.quarkus.vertx.http.runtime.HttpHostConfigSource;
import io.smallrye.config.SmallRyeConfig;

/**
 * Builds the runtime configuration and installs it as the current one. The sources are env, system
 * properties, application.properties, RunTimeDefaultsConfigSource and HttpHostConfigSource; the
 * profile comes from quarkus.profile. Each static field holds one config root that the steps read,
 * filled from that configuration.
 */
public final class Config {

  public static volatile io.quarkus.runtime.ThreadPoolConfig ThreadPoolConfig;
  public static volatile io.quarkus.runtime.LiveReloadConfig LiveReloadConfig_2;
  public static volatile io.quarkus.runtime.shutdown.ShutdownConfig ShutdownConfig;
  public static volatile io.quarkus.runtime.logging.LogConfig LogConfig;
  public static volatile io.quarkus.runtime.logging.LogBuildTimeConfig LogBuildTimeConfig;
  public static volatile io.quarkus.runtime.console.ConsoleRuntimeConfig ConsoleRuntimeConfig;
  public static volatile io.quarkus.vertx.core.runtime.config.VertxConfiguration VertxConfiguration;
  public static volatile io.quarkus.vertx.http.runtime.HttpBuildTimeConfig HttpBuildTimeConfig;
  public static volatile io.quarkus.vertx.http.runtime.HttpConfiguration HttpConfiguration_2;
  public static volatile io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig ManagementInterfaceBuildTimeConfig;
  public static volatile io.quarkus.vertx.http.runtime.management.ManagementInterfaceConfiguration ManagementInterfaceConfiguration;
  public static volatile io.quarkus.undertow.runtime.ServletRuntimeConfig ServletRuntimeConfig_2;
  public static volatile io.quarkus.micrometer.runtime.config.MicrometerConfig MicrometerConfig;
  public static volatile io.quarkus.micrometer.runtime.config.runtime.HttpServerConfig HttpServerConfig;
  public static volatile io.quarkus.micrometer.runtime.config.runtime.HttpClientConfig HttpClientConfig;
  public static volatile io.quarkus.micrometer.runtime.config.runtime.VertxConfig VertxConfig;
  public static volatile io.quarkus.datasource.runtime.DataSourcesBuildTimeConfig DataSourcesBuildTimeConfig;
  public static volatile io.quarkus.datasource.runtime.DataSourcesRuntimeConfig DataSourcesRuntimeConfig;
  public static volatile io.quarkus.agroal.runtime.DataSourcesJdbcBuildTimeConfig DataSourcesJdbcBuildTimeConfig;
  public static volatile io.quarkus.agroal.runtime.DataSourcesJdbcRuntimeConfig DataSourcesJdbcRuntimeConfig;
  public static volatile io.quarkus.narayana.jta.runtime.TransactionManagerConfiguration TransactionManagerConfiguration;

  private Config() {
  }

  public static void createRunTimeConfig() {
    SmallRyeConfig config = ConfigUtils.emptyConfigBuilder()
        .withSources(new RunTimeDefaultsConfigSource(), new HttpHostConfigSource())
        .build();
    QuarkusConfigFactory.setConfig(config);
    ThreadPoolConfig = fill(new io.quarkus.runtime.ThreadPoolConfig(), config);
    LiveReloadConfig_2 = fill(new io.quarkus.runtime.LiveReloadConfig(), config);
    ShutdownConfig = fill(new io.quarkus.runtime.shutdown.ShutdownConfig(), config);
    LogConfig = fill(new io.quarkus.runtime.logging.LogConfig(), config);
    LogBuildTimeConfig = fill(new io.quarkus.runtime.logging.LogBuildTimeConfig(), config);
    ConsoleRuntimeConfig = fill(new io.quarkus.runtime.console.ConsoleRuntimeConfig(), config);
    VertxConfiguration = fill(new io.quarkus.vertx.core.runtime.config.VertxConfiguration(), config);
    HttpBuildTimeConfig = fill(new io.quarkus.vertx.http.runtime.HttpBuildTimeConfig(), config);
    HttpConfiguration_2 = fill(new io.quarkus.vertx.http.runtime.HttpConfiguration(), config);
    ManagementInterfaceBuildTimeConfig = fill(new io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig(), config);
    ManagementInterfaceConfiguration = fill(new io.quarkus.vertx.http.runtime.management.ManagementInterfaceConfiguration(), config);
    ServletRuntimeConfig_2 = fill(new io.quarkus.undertow.runtime.ServletRuntimeConfig(), config);
    MicrometerConfig = fill(new io.quarkus.micrometer.runtime.config.MicrometerConfig(), config);
    HttpServerConfig = fill(new io.quarkus.micrometer.runtime.config.runtime.HttpServerConfig(), config);
    HttpClientConfig = fill(new io.quarkus.micrometer.runtime.config.runtime.HttpClientConfig(), config);
    VertxConfig = fill(new io.quarkus.micrometer.runtime.config.runtime.VertxConfig(), config);
    // Its deprecated url and driver items carry no @ConfigItem, which ConfigInstantiator cannot read.
    DataSourcesBuildTimeConfig = new io.quarkus.datasource.runtime.DataSourcesBuildTimeConfig();
    DataSourcesBuildTimeConfig.defaultDataSource = readGroup("quarkus.datasource",
        new io.quarkus.datasource.runtime.DataSourceBuildTimeConfig(), config);
    DataSourcesBuildTimeConfig.namedDataSources = Map.of();
    DataSourcesBuildTimeConfig.healthEnabled = config.getOptionalValue("quarkus.datasource.health.enabled", Boolean.class)
        .orElse(true);
    DataSourcesBuildTimeConfig.metricsEnabled = config
        .getOptionalValue("quarkus.datasource.metrics.enabled", Boolean.class).orElse(false);
    DataSourcesRuntimeConfig = fill(new io.quarkus.datasource.runtime.DataSourcesRuntimeConfig(), config);
    DataSourcesJdbcBuildTimeConfig = fill(new io.quarkus.agroal.runtime.DataSourcesJdbcBuildTimeConfig(), config);
    DataSourcesJdbcRuntimeConfig = fill(new io.quarkus.agroal.runtime.DataSourcesJdbcRuntimeConfig(), config);
    // Its object store group has no public constructor, which ConfigInstantiator needs. The
    // datasources read only enable-recovery.
    TransactionManagerConfiguration = new io.quarkus.narayana.jta.runtime.TransactionManagerConfiguration();
    TransactionManagerConfiguration.enableRecovery = config
        .getOptionalValue("quarkus.transaction-manager.enable-recovery", Boolean.class).orElse(false);
  }

  private static <T> T fill(T root, SmallRyeConfig config) {
    ConfigInstantiator.handleObject(root, config);
    fillParentGroups(root, config);
    emptyOptionals(root);
    return root;
  }

  /**
   * ConfigInstantiator reads a group whose items stand directly under the root's prefix (a
   * {@code @ConfigItem(name = ConfigItem.PARENT)} field) under the field's own name. Each such
   * group is read again here under the root's prefix.
   */
  private static void fillParentGroups(Object root, SmallRyeConfig config) {
    try {
      for (Field field : root.getClass().getDeclaredFields()) {
        ConfigItem item = field.getAnnotation(ConfigItem.class);
        if (item != null && item.name().equals(ConfigItem.PARENT)
            && field.getType().isAnnotationPresent(ConfigGroup.class)) {
          field.setAccessible(true);
          readGroup("quarkus." + root.getClass().getAnnotation(ConfigRoot.class).name(), field.get(root), config);
        }
      }
    } catch (IllegalAccessException e) {
      throw new IllegalStateException(e);
    }
  }

  /**
   * Reads the items of a group under the given prefix, with ConfigInstantiator's own group reader.
   */
  private static <T> T readGroup(String prefix, T group, SmallRyeConfig config) {
    try {
      Method readGroup = ConfigInstantiator.class.getDeclaredMethod("handleObject", String.class, Object.class,
          SmallRyeConfig.class, List.class);
      readGroup.setAccessible(true);
      List<String> names = new ArrayList<>();
      for (String name : config.getPropertyNames()) {
        if (name.startsWith("quarkus.")) {
          names.add(name);
        }
      }
      readGroup.invoke(null, prefix, group, config, names);
      emptyOptionals(group);
      return group;
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
  }

  /**
   * ConfigInstantiator leaves an optional item that has no value null. It gets an empty Optional,
   * as the config reader of a build would give it, here and in every group below it.
   */
  private static void emptyOptionals(Object group) {
    try {
      for (Field field : group.getClass().getDeclaredFields()) {
        if (Modifier.isStatic(field.getModifiers()) || Modifier.isFinal(field.getModifiers())) {
          continue;
        }
        field.setAccessible(true);
        Object value = field.get(group);
        if (value == null && field.getType() == Optional.class) {
          field.set(group, Optional.empty());
        } else if (value == null && field.getType() == OptionalInt.class) {
          field.set(group, OptionalInt.empty());
        } else if (value instanceof Map) {
          for (Object entry : ((Map<?, ?>) value).values()) {
            if (entry != null && entry.getClass().isAnnotationPresent(ConfigGroup.class)) {
              emptyOptionals(entry);
            }
          }
        } else if (value != null && field.getType().isAnnotationPresent(ConfigGroup.class)) {
          emptyOptionals(value);
        }
      }
    } catch (IllegalAccessException e) {
      throw new IllegalStateException(e);
    }
  }
}
