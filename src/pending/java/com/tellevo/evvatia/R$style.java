/*
 * Holds the theme's int identifier in a mutable static field.
 */
package com.tellevo.evvatia;

public final class R$style {
    public static int Theme_EvvaTia = 2132017964;
}
