/*
 * Runtime task that builds the basic authentication setup from the HTTP build-time and runtime
 * configuration roots in Config. It stores what setupBasicAuth returns under proxykey59.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder;

public class HttpSecurityProcessor$initBasicAuth1852400379 implements StartupTask {

    public HttpSecurityProcessor$initBasicAuth1852400379() {
    }

    @Override
    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("HttpSecurityProcessor.initBasicAuth");
        Object[] array = $quarkus$createArray();
        // There is no try block here, unlike in the ArC task, because deploy_0 declares no checked
        // exception.
        deploy_0(context, array);
    }

    public void deploy_0(final StartupContext context, final Object[] array) {
        HttpBuildTimeConfig httpBuildTimeConfig = Config.HttpBuildTimeConfig;
        HttpConfiguration httpConfiguration = Config.HttpConfiguration_2;
        // The recorder takes the runtime configuration wrapped in a RuntimeValue. The build-time
        // root is passed as is, both to the constructor and to setupBasicAuth.
        RuntimeValue httpConfigurationValue = new RuntimeValue(httpConfiguration);
        HttpSecurityRecorder recorder = new HttpSecurityRecorder(httpConfigurationValue, httpBuildTimeConfig);
        context.putValue("proxykey59", recorder.setupBasicAuth(httpBuildTimeConfig));
    }

    public Object[] $quarkus$createArray() {
        Object[] array = new Object[0];
        return array;
    }

}
