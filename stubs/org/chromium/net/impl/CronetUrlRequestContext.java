/* Stand-in for Cronet's CronetUrlRequestContext (cronet-common not served): the set of live contexts (v), a context's lock (a) and its native adapter handle (e), which stays 0 as no native library is present. */
package org.chromium.net.impl;

import java.util.HashSet;

public class CronetUrlRequestContext {
    public static final HashSet v = new HashSet();
    public final Object a = new Object();
    public long e;
}
