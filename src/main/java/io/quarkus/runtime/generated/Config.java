package io.quarkus.runtime.generated;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Map;
import java.util.Optional;
import java.util.OptionalInt;

import io.quarkus.runtime.annotations.ConfigGroup;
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
  }

  private static <T> T fill(T root, SmallRyeConfig config) {
    ConfigInstantiator.handleObject(root, config);
    emptyOptionals(root);
    return root;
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
