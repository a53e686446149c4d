/*
 * Stand-in for google-http-client's ArrayValueMap.ArrayValue (package-private in the served
 * library) under its short name: the component type (a) and the values collected for one array (b).
 */
package com.google.api.client.util;

import java.util.ArrayList;

public final class d_2 {
    public final Class<?> a;
    public final ArrayList<Object> b = new ArrayList<>();

    public d_2(Class<?> componentType) {
        this.a = componentType;
    }
}
