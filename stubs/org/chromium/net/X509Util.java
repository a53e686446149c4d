/* Stand-in for Cronet's X509Util (cronet-common not served): the lock that guards its trust store set-up. */
package org.chromium.net;

public class X509Util {
    public static final Object sLock = new Object();
}
