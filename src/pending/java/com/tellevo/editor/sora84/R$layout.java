/*
 * Holds the integer resource identifier of the text editor layout.
 */
package com.tellevo.editor.sora84;

public final class R$layout {
    public static int text_editor = 2131493355;
}
