/*
 * Holds the int identifier of the hex viewer subtitle plural resource.
 */
package com.tellevo.evvatia;

public final class R$plurals {
    public static int hex_viewer_subtitle = 2131820562;
}
