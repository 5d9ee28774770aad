/*
 * Makes one recorder call with the datasource build-time config and puts the returned RuntimeValue
 * into the shared StartupContext, where later steps read it by key. ApplicationImpl runs it during
 * static init.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Stores the names of the configured datasources, and of those left out of health checks, under "proxykey48".
 */
public class DataSourcesExcludedFromHealthChecksProcessor$produceBean674002890 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        // Records the step's name on the shared context before any work starts.
        context.setCurrentBuildStepName("DataSourcesExcludedFromHealthChecksProcessor.produceBean");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] params) {
        io.quarkus.datasource.runtime.DataSourcesHealthSupportRecorder DataSourcesHealthSupportRecorder = new io.quarkus.datasource.runtime.DataSourcesHealthSupportRecorder();
        // The config root is read from a static Config field, which stays null until
        // Config.createRunTimeConfig has run. ApplicationImpl calls that method before it runs any
        // step.
        io.quarkus.runtime.RuntimeValue healthSupport = DataSourcesHealthSupportRecorder.configureDataSourcesHealthSupport(io.quarkus.runtime.generated.Config.DataSourcesBuildTimeConfig);
        context.putValue("proxykey48", healthSupport);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
