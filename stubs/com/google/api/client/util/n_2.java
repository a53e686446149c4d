/*
 * Stand-in for google-http-client's FieldInfo under its short name: d sets a field of an object,
 * handing on to FieldInfo.setFieldValue.
 */
package com.google.api.client.util;

import java.lang.reflect.Field;

public final class n_2 {
    private n_2() {
    }

    public static void d(Field field, Object target, Object value) {
        FieldInfo.setFieldValue(field, target, value);
    }
}
