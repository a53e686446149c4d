/*
 * Stand-in for google-http-client's ArrayMap under its short name: the real ArrayMap; b() makes an
 * empty one, as ArrayMap.create().
 */
package com.google.api.client.util;

public class c_2 extends ArrayMap<Object, Object> {
    public static c_2 b() {
        return new c_2();
    }
}
