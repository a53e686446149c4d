/*
 * Runs RequestChecks on the spec's config value, then creates a ServiceKey from the string and the
 * spec.
 */
package app.support5;

import app.service.ServiceSpec;
import app.support.ServiceKey;

public abstract class RequestFactory {
    public static ServiceKey createRequest(String str, ServiceSpec spec, boolean flag) {
        RequestChecks.check(spec.config.value);
        return new ServiceKey(str, spec);
    }
}
