/*
 * Stand-in for Kotlin's list builder (kotlin.collections.builders.ListBuilder, internal to the
 * standard library) under the name the callers use: a list that is filled with add and then
 * handed out by build (loaders.FileTreeLoader).
 */
package lists;

import java.util.ArrayList;

public class ListBuilder extends ArrayList<Object> {
    public ListBuilder() {
    }

    public ListBuilder(int capacity) {
        super(capacity);
    }
}
