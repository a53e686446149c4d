/* Stand-in for Cronet's NetworkChangeNotifier (cronet-common not served; there is no native network stack to notify): init() sets it up once and the auto-detect policy is kept. */
package org.chromium.net;

public class NetworkChangeNotifier {
    private static NetworkChangeNotifier instance;
    private RegistrationPolicyAlwaysRegister policy;

    public static synchronized NetworkChangeNotifier init() {
        if (instance == null) {
            instance = new NetworkChangeNotifier();
        }
        return instance;
    }

    public static synchronized void setAutoDetectConnectivityState(RegistrationPolicyAlwaysRegister policy) {
        init().policy = policy;
    }
}
