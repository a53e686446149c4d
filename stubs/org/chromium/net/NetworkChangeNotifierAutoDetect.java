/* Stand-in for Cronet's NetworkChangeNotifierAutoDetect (cronet-common not served): the flags its receivers read and the change hook; with no native network stack there is nobody to tell about a change. */
package org.chromium.net;

public class NetworkChangeNotifierAutoDetect {
    public boolean mIgnoreNextBroadcast;
    public boolean mRegistered;

    public void connectionTypeChanged() {
    }
}
