/*
 * Maps dimension resource names to integer IDs, which a lookup such as
 * Resources.getDimensionPixelSize turns into pixel sizes.
 */
package com.afollestad.dialogs.commons;

public final class R$dimen {
    public static int md_colorchooser_circlesize = 2131166170;
    public static int md_preference_content_inset = 2131166190;
    public static int md_simpleitem_height = 2131166191;
    public static int md_simplelist_icon = 2131166192;
    public static int md_simplelist_icon_margin = 2131166193;
    public static int md_simplelist_textsize = 2131166194;
}
