package app.util;

import java.util.Random;

/**
 * One shared random number generator.
 */
public final class RandomHolder {
    public static final Random random = new Random();

    private RandomHolder() {
    }
}
