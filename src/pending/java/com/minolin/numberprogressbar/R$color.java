/*
 * Resource ids of the named color values declared for the progress bar.
 */
package com.minolin.numberprogressbar;

public final class R$color {
    public static int progress_bar_color_blue = 2131100935;
    public static int progress_bar_color_red = 2131100936;
    public static int progress_bar_color_yellow = 2131100937;
    public static int progress_bar_unreached_bar_color_default_grey = 2131100938;
}
