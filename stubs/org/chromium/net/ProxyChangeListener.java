/* Stand-in for Cronet's ProxyChangeListener (cronet-common not served): with no native network stack the new proxy settings go nowhere. */
package org.chromium.net;

import android.content.Intent;

public class ProxyChangeListener {
    public void updateProxyConfigFromConnectivityManager(Intent intent) {
    }
}
