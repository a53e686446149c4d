/*
 * Holds int identifiers for the plain and round hex viewer icons.
 */
package com.tellevo.evvatia;

public final class R$mipmap {
    public static int ic_hex_viewer = 2131689473;
    public static int ic_hex_viewer_round = 2131689474;
}
