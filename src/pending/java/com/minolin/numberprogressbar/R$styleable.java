/*
 * The attribute id array and per-attribute indexes used when the progress bar reads its styled
 * attributes through a TypedArray.
 */
package com.minolin.numberprogressbar;

public final class R$styleable {
    /**
     * Holds the same ids as R$attr, in alphabetical attribute order; obtainStyledAttributes
     * returns values in this order.
     */
    public static int[] NumberProgressBar = {
        2130968879, 2130968880, 2130968881, 2130969066, 2130969761, 2130969814, 2130969818, 2130969914,
        2130969915, 2130969916, 2130970030, 2130970058, 2130970059, 2130970060, 2130970390, 2130970529,
        2130970530, 2130970531
    };
    /**
     * Has no initializer, so it defaults to 0, the index of the first array entry. The remaining
     * constants count up by one to 17, matching the 18 entries above.
     */
    public static int NumberProgressBar_color1;
    public static int NumberProgressBar_color2 = 1;
    public static int NumberProgressBar_color3 = 2;
    public static int NumberProgressBar_currentValue = 3;
    public static int NumberProgressBar_maxValue = 4;
    public static int NumberProgressBar_minHeight = 5;
    public static int NumberProgressBar_minWidth = 6;
    public static int NumberProgressBar_numberTextColor = 7;
    public static int NumberProgressBar_numberTextSize = 8;
    public static int NumberProgressBar_numberTextVisibility = 9;
    public static int NumberProgressBar_progressBarShape = 10;
    public static int NumberProgressBar_reachedBarColor = 11;
    public static int NumberProgressBar_reachedBarCorner = 12;
    public static int NumberProgressBar_reachedBarHeight = 13;
    public static int NumberProgressBar_textOffset = 14;
    public static int NumberProgressBar_unreachedBarColor = 15;
    public static int NumberProgressBar_unreachedBarCorner = 16;
    public static int NumberProgressBar_unreachedBarHeight = 17;
}
