/*
 * Holds the shared int constant ZERO, assigned 0 at class initialization.
 */
package app.constants;

public abstract class Constants {

    public static final int ZERO;

    static {
        ZERO = 0;
        Constants.class.getClassLoader();
    }

}
