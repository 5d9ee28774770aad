/*
 * Builds the static-init synthetic bean map the same way SyntheticBeansProcessor.initRuntime does.
 * Four context values go through ArcRecorder.createFunction and are stored under new proxykeys.
 * They are read back into a HashMap keyed by bean identifier strings, which is handed to
 * initStaticSupplierBeans. proxykey48, proxykey71, proxykey96 and proxykey105 must already be in
 * the StartupContext when this step deploys.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

public class SyntheticBeansProcessor$initStatic1190120725 implements StartupTask {

  public SyntheticBeansProcessor$initStatic1190120725() {
  }

  public void deploy(StartupContext context) {
    context.setCurrentBuildStepName("SyntheticBeansProcessor.initStatic");
    deploy_0(context, this.$quarkus$createArray());
  }

  public void deploy_0(StartupContext context, Object[] args) {
  {
    io.quarkus.arc.runtime.ArcRecorder Arc_recorder = new io.quarkus.arc.runtime.ArcRecorder();
    // Only proxykey48 is cast to RuntimeValue and the other three to Supplier, so each cast
    // selects the matching createFunction overload.
    context.putValue("proxykey130", Arc_recorder.createFunction((RuntimeValue) context.getValue("proxykey48")));
    context.putValue("proxykey131", Arc_recorder.createFunction((Supplier) context.getValue("proxykey71")));
    context.putValue("proxykey133", Arc_recorder.createFunction((Supplier) context.getValue("proxykey96")));
    context.putValue("proxykey134", Arc_recorder.createFunction((Supplier) context.getValue("proxykey105")));
    Map syntheticBeans = (Map) new HashMap();
    {
      Object val = context.getValue("proxykey130");
      ((Map) syntheticBeans).put("io_quarkus_datasource_runtime_DataSourcesHealthSupport_a462db23b1edc54f64563b812c89553f5d899a82", val);
    }
    {
      Object val = context.getValue("proxykey134");
      ((Map) syntheticBeans).put("jakarta_servlet_ServletContext_d59ebc0a3d30e865effc63fb285d022008bbb8f3", val);
    }
    {
      Object val = context.getValue("proxykey131");
      ((Map) syntheticBeans).put("io_quarkus_agroal_runtime_DataSourceSupport_3b730978c4e0d14dd46ee3d7e359d0eb99628b33", val);
    }
    {
      Object val = context.getValue("proxykey133");
      ((Map) syntheticBeans).put("io_quarkus_jackson_runtime_JacksonSupport_56c398dc3fd5ab91aef6017dac718758e82b45da", val);
    }
    // Each of the four wrapped keys is put once, so the map holds four entries when passed here.
    Arc_recorder.initStaticSupplierBeans(syntheticBeans);
  }
  }

  public Object[] $quarkus$createArray() {
    return new Object[0];
  }
}
