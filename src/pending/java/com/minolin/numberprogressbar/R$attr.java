/*
 * Integer resource ids of the custom attributes that the progress bar reads.
 */
package com.minolin.numberprogressbar;

/**
 * Each id here appears, in the same alphabetical order, in R$styleable.NumberProgressBar, so that
 * an attribute's index there matches its position in that array.
 */
public final class R$attr {
    public static int color1 = 2130968879;
    public static int color2 = 2130968880;
    public static int color3 = 2130968881;
    public static int currentValue = 2130969066;
    public static int maxValue = 2130969761;
    public static int minHeight = 2130969814;
    public static int minWidth = 2130969818;
    public static int numberTextColor = 2130969914;
    public static int numberTextSize = 2130969915;
    public static int numberTextVisibility = 2130969916;
    public static int progressBarShape = 2130970030;
    public static int reachedBarColor = 2130970058;
    public static int reachedBarCorner = 2130970059;
    public static int reachedBarHeight = 2130970060;
    public static int textOffset = 2130970390;
    public static int unreachedBarColor = 2130970529;
    public static int unreachedBarCorner = 2130970530;
    public static int unreachedBarHeight = 2130970531;
}
