/*
 * Resource ids of the progress bar's style resources, with separate Horizontal and Circle
 * variants, each also in blue, red and yellow.
 */
package com.minolin.numberprogressbar;

public final class R$style {
    /**
     * The style names nest by dots: each color variant extends its shape style, which extends the
     * base style.
     */
    public static int NumberProgressBar = 2132017553;
    public static int NumberProgressBar_Circle = 2132017554;
    public static int NumberProgressBar_Circle_Blue = 2132017555;
    public static int NumberProgressBar_Circle_Red = 2132017556;
    public static int NumberProgressBar_Circle_Yellow = 2132017557;
    public static int NumberProgressBar_Horizontal = 2132017558;
    public static int NumberProgressBar_Horizontal_Blue = 2132017559;
    public static int NumberProgressBar_Horizontal_Red = 2132017560;
    public static int NumberProgressBar_Horizontal_Yellow = 2132017561;
}
