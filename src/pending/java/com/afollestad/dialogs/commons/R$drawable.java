/*
 * Holds the integer resource ID of a single drawable resource.
 */
package com.afollestad.dialogs.commons;

public final class R$drawable {
    public static int gray_circle = 2131231138;
}
