/*
 * Stand-in for Guava's ObjectArrays.checkElementsNotNull (package-private in the library) under
 * the name the callers use: the first count elements of the array must not be null, as an
 * immutable list built from it requires.
 */
package checks;

public final class ModuleRequests {
    private ModuleRequests() {}

    public static Object[] register(int count, Object[] elements) {
        for (int i = 0; i < count; i++) {
            if (elements[i] == null) {
                throw new NullPointerException("at index " + i);
            }
        }
        return elements;
    }
}
