/*
 * Lists integer IDs for views declared in layout resources, which code passes to lookups such as
 * findViewById to reach those views.
 */
package com.afollestad.dialogs.commons;

public final class R$id {
    /**
     * Each colour letter has three IDs: the bare name, a Label variant and a Value variant, and
     * the R, G, B and A groups all follow this pattern.
     */
    public static int md_colorA = 2131297401;
    public static int md_colorALabel = 2131297402;
    public static int md_colorAValue = 2131297403;
    public static int md_colorB = 2131297404;
    public static int md_colorBLabel = 2131297405;
    public static int md_colorBValue = 2131297406;
    public static int md_colorChooserCustomFrame = 2131297407;
    public static int md_colorG = 2131297408;
    public static int md_colorGLabel = 2131297409;
    public static int md_colorGValue = 2131297410;
    public static int md_colorIndicator = 2131297411;
    public static int md_colorR = 2131297412;
    public static int md_colorRLabel = 2131297413;
    public static int md_colorRValue = 2131297414;
    public static int md_grid = 2131297421;
    public static int md_hexInput = 2131297422;
}
