/*
 * Holds the single hex viewer menu identifier as a mutable static int.
 */
package com.tellevo.evvatia;

public final class R$menu {
    public static int menu_hex_viewer = 2131623947;
}
