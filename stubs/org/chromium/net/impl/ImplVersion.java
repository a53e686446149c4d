/* Stand-in for Cronet's ImplVersion (cronet-common not served): reports the version of the served Cronet API. */
package org.chromium.net.impl;

import org.chromium.net.ApiVersion;

public class ImplVersion {
    public static String getCronetVersion() {
        return ApiVersion.getCronetVersion();
    }
}
