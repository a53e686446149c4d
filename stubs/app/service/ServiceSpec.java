/*
 * Stand-in for Bouncy Castle's cipher parameters under the name app.support5.RequestFactory uses
 * (the app's Bouncy Castle copy): the parameters a service key is made for; config.value is what
 * the request checks look at before the key is made.
 */
package app.service;

import org.bouncycastle.crypto.g_2;

public class ServiceSpec implements g_2 {
    public final Config config;

    public ServiceSpec(Config config) {
        this.config = config;
    }

    /** Holds the value the checks read. */
    public static final class Config {
        public final Object value;

        public Config(Object value) {
            this.value = value;
        }
    }
}
