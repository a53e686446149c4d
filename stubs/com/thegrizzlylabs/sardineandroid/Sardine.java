// Stand-in for sardine-android (not served): the WebDAV client type; the client itself is the app's OkHttp-based class.
package com.thegrizzlylabs.sardineandroid;

public interface Sardine {
}
