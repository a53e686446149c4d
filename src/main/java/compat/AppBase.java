/*
 * Abstract Application base whose only member is the constant DEFAULT, zero.
 */
package compat;

import android.app.Application;

public abstract class AppBase extends Application {
    public static final int DEFAULT = 0;
}
