// Stand-in for Kotlin's ArraysKt.copyInto under the name and argument order the callers use:
// copies source[startIndex, endIndex) into destination at destinationOffset.
package app.collections;

public final class ArrayCopy {
    private ArrayCopy() {
    }

    public static Object[] copyInto(int destinationOffset, int startIndex, int endIndex, Object[] source, Object[] destination) {
        return kotlin.collections.ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }
}
