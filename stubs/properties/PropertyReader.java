/*
 * Stand-in for Bouncy Castle's Properties.getPropertyValue under the name the callers use: the
 * value of a Bouncy Castle property (a thread override, a security property or a system
 * property), or null; the served Properties does the work.
 */
package properties;

import org.bouncycastle.util.Properties;

public final class PropertyReader {
    private PropertyReader() {
    }

    public static String get(String name) {
        return Properties.getPropertyValue(name);
    }
}
