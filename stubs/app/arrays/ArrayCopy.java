// Stand-in for Kotlin's ArraysKt.copyInto under the name the callers use: hands on to it (destination offset,
// start, end as the callers order them).
package app.arrays;

import kotlin.collections.ArraysKt;

public final class ArrayCopy {
    private ArrayCopy() {
    }

    public static int[] copyInts(int destinationOffset, int startIndex, int[] source, int[] destination, int endIndex) {
        return ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    public static Object[] copyObjects(int destinationOffset, int startIndex, int endIndex, Object[] source, Object[] destination) {
        return ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }
}
