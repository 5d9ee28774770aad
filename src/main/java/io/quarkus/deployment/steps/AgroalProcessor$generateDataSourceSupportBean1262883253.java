/*
 * A startup task that builds one DataSourceSupport by hand, holding a single entry. It wraps that
 * support through AgroalRecorder.dataSourceSupportSupplier and stores the resulting supplier in
 * the StartupContext for later tasks to read by key. deploy names the build step, then calls
 * deploy_0 with an empty parameter array that deploy_0 never reads.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Stores the supplier of the DataSourceSupport bean under "proxykey71": the default datasource, of the kind and driver the build resolved.
 */
public class AgroalProcessor$generateDataSourceSupportBean1262883253 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("AgroalProcessor.generateDataSourceSupportBean");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] params) {
        io.quarkus.agroal.runtime.AgroalRecorder AgroalRecorder = new io.quarkus.agroal.runtime.AgroalRecorder();
        io.quarkus.agroal.runtime.DataSourceSupport.Entry entry = new io.quarkus.agroal.runtime.DataSourceSupport.Entry("<default>", "postgresql", java.util.Optional.empty(), "org.postgresql.Driver", true);
        java.util.HashMap entries = new java.util.HashMap();
        // The map key repeats the entry's own name, "<default>"; it is the only datasource this
        // support object holds.
        entries.put("<default>", entry);
        io.quarkus.agroal.runtime.DataSourceSupport dataSourceSupport = new io.quarkus.agroal.runtime.DataSourceSupport(false, false, entries);
        java.util.function.Supplier dataSourceSupportSupplier = AgroalRecorder.dataSourceSupportSupplier(dataSourceSupport);
        // The supplier is stored, not the DataSourceSupport itself, so a reader of this key has to
        // call get() to reach the support object.
        context.putValue("proxykey71", dataSourceSupportSupplier);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
