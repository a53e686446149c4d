/*
 * Picks one of two fixed int lists once, when the class loads, by comparing Build.VERSION.SDK_INT
 * with 32. SDK levels below 32 get the five-value list built with construct; 32 and above get the
 * longer list built with of.
 */
package app.storage2;

import android.os.Build;

import immutable.ImmutableIntList;

/** Value table whose contents depend on the running SDK level. */
public abstract class ApiCodeTable {
    /**
     * Assigned only in the static block, so the chosen list stays fixed for the life of the
     * process.
     */
    public static final ImmutableIntList codes;

    static {
        codes = Build.VERSION.SDK_INT < 32 ? ImmutableIntList.construct(
                4, 12, 252, 6396, 4)
                : ImmutableIntList.of(
                12, 252,
                6396, 4,
                3145980,
                82172,
                new Integer[]{
                        737532,
                        9126140,
                        33904892,
                        202070268,
                        744444,
                        67108860,
                        743676,
                        3152124,
                        88316,
                        81980,
                        205215996,
                        3890172});
    }
}
