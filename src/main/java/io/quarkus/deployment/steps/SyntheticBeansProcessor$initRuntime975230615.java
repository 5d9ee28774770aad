/*
 * Builds the runtime-initialized synthetic bean map. Each of fifteen values already in the
 * StartupContext is passed through ArcRecorder.createFunction, stored back under a new proxykey,
 * then read again into a HashMap keyed by bean identifier strings. The map goes to
 * initRuntimeSupplierBeans in one call. Some source keys are written by other steps here:
 * proxykey18 by ThreadPoolSetup.createExecutor, and proxykey22, proxykey23 and proxykey24 by
 * VertxCoreProcessor.build. Those steps must deploy first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

public class SyntheticBeansProcessor$initRuntime975230615 implements StartupTask {

  public SyntheticBeansProcessor$initRuntime975230615() {
  }

  /**
   * Records the step name in the context before any work, then calls deploy_0 with the empty array
   * from $quarkus$createArray; deploy_0 never reads args.
   */
  public void deploy(StartupContext context) {
    context.setCurrentBuildStepName("SyntheticBeansProcessor.initRuntime");
    deploy_0(context, this.$quarkus$createArray());
  }

  public void deploy_0(StartupContext context, Object[] args) {
  {
    // A new recorder instance is made on each deploy call, and values pass to the map below only
    // through the context keys.
    io.quarkus.arc.runtime.ArcRecorder Arc_recorder = new io.quarkus.arc.runtime.ArcRecorder();
    // The cast on each source value fixes at compile time which createFunction overload runs:
    // Supplier, RuntimeValue or, for proxykey18, Object. Results are written back to the context
    // rather than kept in locals, and the map-filling blocks below read them again by key.
    context.putValue("proxykey128", Arc_recorder.createFunction((Supplier) context.getValue("io.quarkus.runtime.StartupContext.raw-command-line-args")));
    // proxykey22 is the Vert.x supplier put by VertxCoreProcessor.build; proxykey24 and proxykey23
    // in the next two lines are its boss and main event loop group suppliers.
    context.putValue("proxykey132", Arc_recorder.createFunction((Supplier) context.getValue("proxykey22")));
    context.putValue("proxykey135", Arc_recorder.createFunction((Supplier) context.getValue("proxykey24")));
    context.putValue("proxykey136", Arc_recorder.createFunction((Supplier) context.getValue("proxykey23")));
    context.putValue("proxykey137", Arc_recorder.createFunction((Supplier) context.getValue("proxykey27")));
    // proxykey18 holds the ScheduledExecutorService stored by ThreadPoolSetup.createExecutor, and
    // the Object cast picks the Object overload for it.
    context.putValue("proxykey138", Arc_recorder.createFunction((Object) context.getValue("proxykey18")));
    context.putValue("proxykey139", Arc_recorder.createFunction((Supplier) context.getValue("proxykey34")));
    context.putValue("proxykey140", Arc_recorder.createFunction((RuntimeValue) context.getValue("proxykey40")));
    context.putValue("proxykey141", Arc_recorder.createFunction((Supplier) context.getValue("proxykey42")));
    context.putValue("proxykey142", Arc_recorder.createFunction((Supplier) context.getValue("proxykey66")));
    context.putValue("proxykey143", Arc_recorder.createFunction((RuntimeValue) context.getValue("proxykey78")));
    context.putValue("proxykey144", Arc_recorder.createFunction((RuntimeValue) context.getValue("proxykey83")));
    context.putValue("proxykey145", Arc_recorder.createFunction((Supplier) context.getValue("proxykey107")));
    context.putValue("proxykey146", Arc_recorder.createFunction((RuntimeValue) context.getValue("proxykey124")));
    context.putValue("proxykey147", Arc_recorder.createFunction((Supplier) context.getValue("proxykey126")));
    // Every key created above is read back exactly once, so the map ends with fifteen entries. A
    // repeated bean identifier string would overwrite the earlier value, and insertion order is
    // irrelevant because HashMap keeps none.
    Map syntheticBeans = (Map) new HashMap();
    {
      Object val = context.getValue("proxykey140");
      ((Map) syntheticBeans).put("io_quarkus_micrometer_runtime_binder_HttpBinderConfiguration_ed52a13ec8122ca194e382508d73ec7220bb7732", val);
    }
    {
      Object val = context.getValue("proxykey141");
      ((Map) syntheticBeans).put("io_quarkus_oidc_runtime_DefaultTokenIntrospectionUserInfoCache_b8a0763c78fbd37f3e4304029446984bc60724b0", val);
    }
    {
      Object val = context.getValue("proxykey135");
      ((Map) syntheticBeans).put("io_netty_channel_EventLoopGroup_06abb04b8d3bf6733527a55687d18606021e7fd3", val);
    }
    {
      // The wrapped raw command-line argument value from the first createFunction call is
      // registered under this java.lang.Object bean identifier.
      Object val = context.getValue("proxykey128");
      ((Map) syntheticBeans).put("java_lang_Object_b49eef409da9bd88621c260e1a58c4aaaa2f771a", val);
    }
    {
      Object val = context.getValue("proxykey143");
      ((Map) syntheticBeans).put("io_vertx_ext_web_Router_c4b5b978284772a5145c279f1fc79bbfdf406675", val);
    }
    {
      Object val = context.getValue("proxykey145");
      ((Map) syntheticBeans).put("io_agroal_api_AgroalDataSource_d57ffeb117c7359a64b62bfcd1f45b8878f49680", val);
    }
    {
      Object val = context.getValue("proxykey142");
      ((Map) syntheticBeans).put("io_quarkus_vertx_http_runtime_security_BasicAuthenticationMechanism_5d8cd432eb19b071245394468a24fceab684333e", val);
    }
    {
      Object val = context.getValue("proxykey137");
      ((Map) syntheticBeans).put("io_smallrye_context_SmallRyeManagedExecutor_c8a6ee336643116a9fee059a268fd28fbb8024a8", val);
    }
    {
      Object val = context.getValue("proxykey136");
      ((Map) syntheticBeans).put("io_netty_channel_EventLoopGroup_67c518110073b27accf75cf9340a9d4b218043d8", val);
    }
    {
      Object val = context.getValue("proxykey138");
      ((Map) syntheticBeans).put("java_util_concurrent_ScheduledExecutorService_1b99e1c346b34659814e428c17b35c11784b2a51", val);
    }
    {
      Object val = context.getValue("proxykey146");
      ((Map) syntheticBeans).put("io_apicurio_common_apps_config_DynamicConfigPropertyList_20661dfdec255e91ef4b16be0d5c405436e3085e", val);
    }
    {
      Object val = context.getValue("proxykey139");
      ((Map) syntheticBeans).put("io_quarkus_oidc_runtime_TenantConfigBean_53cb2f8776999f0e44661aedfae5431025334e5f", val);
    }
    {
      Object val = context.getValue("proxykey144");
      ((Map) syntheticBeans).put("io_vertx_mutiny_ext_web_Router_699a59409fb0af34fca1a238b17f88f025b00790", val);
    }
    {
      Object val = context.getValue("proxykey132");
      ((Map) syntheticBeans).put("io_vertx_core_Vertx_74affa450965de1cd6a7217ce7ce0dbad2c16185", val);
    }
    {
      Object val = context.getValue("proxykey147");
      ((Map) syntheticBeans).put("io_quarkus_scheduler_common_runtime_SchedulerContext_13d0105025376204c07ded01863131f2c70f0ef5", val);
    }
    // All fifteen entries must be in place before this single hand-over; nothing is added to the
    // map afterwards.
    Arc_recorder.initRuntimeSupplierBeans(syntheticBeans);
  }
  }

  public Object[] $quarkus$createArray() {
    return new Object[0];
  }
}
