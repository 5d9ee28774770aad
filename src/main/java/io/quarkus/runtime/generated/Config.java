/*
 * createRunTimeConfig builds one SmallRyeConfig, installs it and assigns every static root field.
 * Roots that ConfigInstantiator can read go through fill, which calls that library and then
 * emptyOptionals. The other roots go through read, which derives the root's prefix and lets
 * readGroup walk its fields recursively. readGroup uses dashify for item names and two private
 * ConfigInstantiator methods, reached by reflection, for conversion and maps. Until
 * createRunTimeConfig has run, every root field is null.
 */
package io.quarkus.runtime.generated;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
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

import org.eclipse.microprofile.config.spi.Converter;

/**
 * Builds the runtime configuration and installs it as the current one. The sources are env, system
 * properties, application.properties, RunTimeDefaultsConfigSource and HttpHostConfigSource; the
 * profile comes from quarkus.profile. Each static field holds one config root that the steps read,
 * filled from that configuration.
 */
public final class Config {

  /**
   * volatile, so a thread other than the one that ran createRunTimeConfig sees the filled root and
   * not a stale null.
   */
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
  public static volatile io.quarkus.runtime.TlsConfig TlsConfig;
  public static volatile io.quarkus.oidc.runtime.OidcConfig OidcConfig;

  /** ConfigInstantiator's own converter lookup and map reader, which read() uses. */
  private static final Method CONVERTER;
  private static final Method MAP_READER;

  static {
    try {
      // getDeclaredMethod also finds private methods. The parameter types must match the
      // declaration exactly, or NoSuchMethodException is thrown.
      CONVERTER = ConfigInstantiator.class.getDeclaredMethod("getConverterFor", Type.class, SmallRyeConfig.class);
      // Without setAccessible, the static invoke calls in readGroup could not reach this private
      // method.
      CONVERTER.setAccessible(true);
      MAP_READER = ConfigInstantiator.class.getDeclaredMethod("handleMap", String.class, Type.class,
          SmallRyeConfig.class, List.class);
      MAP_READER.setAccessible(true);
    } catch (NoSuchMethodException e) {
      // A missing method fails class initialization. The first call into Config then fails before
      // any root is filled.
      throw new ExceptionInInitializerError(e);
    }
  }

  /**
   * Never instantiated; every member is static.
   */
  private Config() {
  }

  public static void createRunTimeConfig() {
    // Built once. Every fill and read call below receives this same instance.
    SmallRyeConfig config = ConfigUtils.emptyConfigBuilder()
        .withSources(new RunTimeDefaultsConfigSource(), new HttpHostConfigSource())
        .build();
    // Installed before any root is filled.
    QuarkusConfigFactory.setConfig(config);
    // fill mutates the new root and returns it, so each field is assigned a fully populated
    // object.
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
    HttpServerConfig = fill(new io.quarkus.micrometer.runtime.config.runtime.HttpServerConfig(), config);
    HttpClientConfig = fill(new io.quarkus.micrometer.runtime.config.runtime.HttpClientConfig(), config);
    VertxConfig = fill(new io.quarkus.micrometer.runtime.config.runtime.VertxConfig(), config);
    // ConfigInstantiator cannot read these roots: they have items without @ConfigItem, groups
    // that are not named *Config, inherited items or groups without a public constructor.
    List<String> names = new ArrayList<>();
    // getPropertyNames yields every known name, and only those starting with "quarkus." are kept.
    // That prefix is the one read builds, so for example "quarkus.datasource.jdbc.url" is kept and
    // "app.greeting" is dropped.
    for (String name : config.getPropertyNames()) {
      if (name.startsWith("quarkus.")) {
        names.add(name);
      }
    }
    // One names list is shared by every read call. Only the map reader consumes it.
    MicrometerConfig = read(new io.quarkus.micrometer.runtime.config.MicrometerConfig(), config, names);
    DataSourcesBuildTimeConfig = read(new io.quarkus.datasource.runtime.DataSourcesBuildTimeConfig(), config, names);
    DataSourcesRuntimeConfig = read(new io.quarkus.datasource.runtime.DataSourcesRuntimeConfig(), config, names);
    DataSourcesJdbcBuildTimeConfig = read(new io.quarkus.agroal.runtime.DataSourcesJdbcBuildTimeConfig(), config, names);
    DataSourcesJdbcRuntimeConfig = read(new io.quarkus.agroal.runtime.DataSourcesJdbcRuntimeConfig(), config, names);
    TransactionManagerConfiguration = read(new io.quarkus.narayana.jta.runtime.TransactionManagerConfiguration(), config, names);
    // Each call builds and assigns only its own field, so TlsConfig can go through fill here among
    // the read calls.
    TlsConfig = fill(new io.quarkus.runtime.TlsConfig(), config);
    OidcConfig = read(new io.quarkus.oidc.runtime.OidcConfig(), config, names);
  }

  private static <T> T fill(T root, SmallRyeConfig config) {
    // handleObject fills the root in place. emptyOptionals then replaces the nulls it leaves in
    // optional items.
    ConfigInstantiator.handleObject(root, config);
    emptyOptionals(root);
    return root;
  }

  /**
   * Reads a config root the way the build's config reader does: every item of the class and its
   * superclasses, under its @ConfigItem name or its hyphenated field name, with its default; a
   * group of any name under its own prefix, or under the parent's for ConfigItem.PARENT. Values
   * are converted, and maps read, by ConfigInstantiator's own converters and map reader. Named
   * entries that stand directly under the root (a PARENT map) are not read.
   */
  private static <T> T read(T root, SmallRyeConfig config, List<String> names) {
    try {
      // The root class must carry @ConfigRoot. Otherwise getAnnotation returns null and name()
      // throws NullPointerException.
      String name = root.getClass().getAnnotation(ConfigRoot.class).name();
      if (name.equals(ConfigItem.HYPHENATED_ELEMENT_NAME)) {
        // For a root class named TransactionManagerConfiguration with no explicit name, the suffix
        // is stripped to "TransactionManager", and dashify turns that into "transaction-manager".
        name = dashify(root.getClass().getSimpleName().replaceFirst("Config(uration)?$", ""));
      }
      // The prefix is always "quarkus." followed by the root name, for example
      // "quarkus.transaction-manager".
      readGroup("quarkus." + name, root, config, names);
      return root;
    } catch (ReflectiveOperationException e) {
      // Reflection failures become unchecked here, and so do exceptions thrown inside the invoked
      // ConfigInstantiator methods, which arrive wrapped in InvocationTargetException.
      // createRunTimeConfig therefore declares nothing.
      throw new IllegalStateException(e);
    }
  }

  private static void readGroup(String prefix, Object group, SmallRyeConfig config, List<String> names)
      throws ReflectiveOperationException {
    // Walks up to, but not including, Object, so inherited items are read. A subclass's fields are
    // handled before its superclass's fields.
    for (Class<?> c = group.getClass(); c != Object.class; c = c.getSuperclass()) {
      for (Field field : c.getDeclaredFields()) {
        // Field.set cannot write final fields, static fields are not per instance, and synthetic
        // fields are compiler-made, so all three are skipped.
        if (field.isSynthetic() || Modifier.isStatic(field.getModifiers()) || Modifier.isFinal(field.getModifiers())) {
          continue;
        }
        field.setAccessible(true);
        ConfigItem item = field.getAnnotation(ConfigItem.class);
        // An unannotated field or the hyphenated sentinel gives the dashified field name, for
        // example maxSize becomes "max-size". ELEMENT_NAME keeps the field name as written, and
        // anything else is taken literally.
        String name = item == null || item.name().equals(ConfigItem.HYPHENATED_ELEMENT_NAME)
            ? dashify(field.getName())
            : item.name().equals(ConfigItem.ELEMENT_NAME) ? field.getName() : item.name();
        boolean parent = name.equals(ConfigItem.PARENT);
        // With PARENT, the item shares its parent's key. A group under PARENT therefore reads its
        // fields directly beneath the parent prefix.
        String key = parent ? prefix : prefix + "." + name;
        Class<?> type = field.getType();
        if (type.isAnnotationPresent(ConfigGroup.class)) {
          // A group type needs a no-arg constructor, public or not. Without one,
          // NoSuchMethodException reaches read and becomes IllegalStateException.
          Constructor<?> constructor = type.getDeclaredConstructor();
          constructor.setAccessible(true);
          Object value = constructor.newInstance();
          // The group is fully read under its own key before it is assigned to the field.
          readGroup(key, value, config, names);
          field.set(group, value);
        } else if (type == Map.class) {
          // A PARENT map gets an immutable empty Map. Any other map is read at its key by
          // ConfigInstantiator's map reader, which scans the names list.
          field.set(group, parent ? Map.of() : MAP_READER.invoke(null, key, field.getGenericType(), config, names));
        } else {
          // The converter is chosen from the full generic type, so for example List<String> and
          // String get different converters.
          Converter<?> conv = (Converter<?>) CONVERTER.invoke(null, field.getGenericType(), config);
          Optional<?> value = config.getOptionalValue(key, conv);
          // Defaults apply only to annotated fields that declare one. The default string goes
          // through the same converter as a configured value.
          if (value.isEmpty() && item != null && !item.defaultValue().equals(ConfigItem.NO_DEFAULT)) {
            value = Optional.ofNullable(conv.convert(item.defaultValue()));
          }
          // With no value and no default, an Optional, OptionalInt or List field gets its empty
          // form. Any other type keeps the value it already has: its field initializer, or the
          // Java default such as 0 or null.
          if (value.isPresent()) {
            field.set(group, value.get());
          } else if (type == Optional.class) {
            field.set(group, Optional.empty());
          } else if (type == OptionalInt.class) {
            field.set(group, OptionalInt.empty());
          } else if (type == List.class) {
            field.set(group, List.of());
          }
        }
      }
    }
  }

  private static String dashify(String fieldName) {
    StringBuilder name = new StringBuilder();
    for (int i = 0; i < fieldName.length(); i++) {
      char c = fieldName.charAt(i);
      // A dash goes before each uppercase letter except the first and the last character, and
      // every character is lowercased. For example, "HttpServer" becomes "http-server".
      if (i != 0 && i != fieldName.length() - 1 && Character.isUpperCase(c)) {
        name.append('-');
      }
      name.append(Character.toLowerCase(c));
    }
    return name.toString();
  }

  /**
   * ConfigInstantiator leaves an optional item that has no value null. It gets an empty Optional,
   * as the config reader of a build would give it, here and in every group below it.
   */
  private static void emptyOptionals(Object group) {
    try {
      // Used by fill; visits the group's declared fields and recurses into groups found in them.
      for (Field field : group.getClass().getDeclaredFields()) {
        // Static and final fields are skipped because they are not per-instance items or cannot be
        // set.
        if (Modifier.isStatic(field.getModifiers()) || Modifier.isFinal(field.getModifiers())) {
          continue;
        }
        field.setAccessible(true);
        Object value = field.get(group);
        // Only null fields of type Optional or OptionalInt are replaced; non-null values are left
        // as they are.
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
      // Cannot normally happen after setAccessible. It is made unchecked so that fill declares
      // nothing.
      throw new IllegalStateException(e);
    }
  }
}
