/*
 * Holds the notification icon's drawable resource ID as a static int.
 */
package com.tellevo.datadroid;

public final class R$drawable {
    public static int ic_notification=2131231294;
}
