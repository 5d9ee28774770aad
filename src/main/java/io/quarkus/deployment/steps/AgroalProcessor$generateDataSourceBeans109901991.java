package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Creates the default datasource from the runtime config and stores its supplier under "proxykey107". The ArC container must be up.
 */
public class AgroalProcessor$generateDataSourceBeans109901991 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("AgroalProcessor.generateDataSourceBeans");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] params) {
        io.quarkus.agroal.runtime.AgroalRecorder AgroalRecorder = new io.quarkus.agroal.runtime.AgroalRecorder();
        java.util.function.Supplier dataSource = AgroalRecorder.agroalDataSourceSupplier("<default>", io.quarkus.runtime.generated.Config.DataSourcesRuntimeConfig);
        context.putValue("proxykey107", dataSource);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
