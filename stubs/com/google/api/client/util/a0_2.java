/*
 * Stand-in for the Google HTTP client's StringUtils under the short name a0_2: a is the line
 * separator (StringUtils.LINE_SEPARATOR) that an HTTP error message puts before the body.
 */
package com.google.api.client.util;

public final class a0_2 {

    /** The line separator. */
    public static final String a = StringUtils.LINE_SEPARATOR;

    private a0_2() {
    }
}
