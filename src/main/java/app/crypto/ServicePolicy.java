/*
 * Base for service constraint policies. It holds a shared logger and an upper-cased set of exempt
 * service names that subclasses consult before enforcing anything.
 */
package app.crypto;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.logging.Logger;

import org.bouncycastle.crypto.CryptoServicesConstraints;

import util.StringCase;

public abstract class ServicePolicy implements CryptoServicesConstraints {
    public static final Logger logger = Logger.getLogger(ServicePolicy.class.getName());

    public final Set exemptServices;

    public ServicePolicy() {
        Set services = Collections.emptySet();

        // The source set is always empty, so this branch always runs and nothing is exempt.
        if (services.isEmpty()) {
            exemptServices = Collections.emptySet();
        } else {
            exemptServices = new HashSet(services.size());

            for (Iterator it = services.iterator(); it.hasNext(); ) {
                exemptServices.add(StringCase.toUpperCase(it.next().toString()));
            }

            // RC4 and ARC4 are treated as aliases, so exempting either one exempts both.
            if (exemptServices.contains("RC4")) {
                exemptServices.add("ARC4");
            } else if (exemptServices.contains("ARC4")) {
                exemptServices.add("RC4");
            }
        }
    }
}
