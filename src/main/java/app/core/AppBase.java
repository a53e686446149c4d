/*
 * Abstract Application base exposing a constant flag that is always zero.
 */
package app.core;

import android.app.Application;

public abstract class AppBase extends Application {
    public static final int defaultFlag;

    static {
        defaultFlag = 0;
    }

    public AppBase() {
    }
}
