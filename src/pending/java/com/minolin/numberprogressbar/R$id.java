/*
 * Resource ids of the named identifiers declared for the progress bar.
 */
package com.minolin.numberprogressbar;

public final class R$id {
    public static int circle = 2131296707;
    public static int horizontal = 2131297080;
    public static int invisible = 2131297140;
    public static int visible = 2131298349;
}
