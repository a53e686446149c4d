/*
 * Holds the integer resource ID of one custom attribute, useStockLayout.
 */
package com.afollestad.dialogs.commons;

public final class R$attr {
    public static int useStockLayout = 2130970538;
}
