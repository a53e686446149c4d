// Stand-in for Guava's RegularImmutableList (what ImmutableList.Builder builds) under the name the
// callers use.
package app.collect;

public final class RegularItemList extends ItemList {
    RegularItemList(com.google.common.collect.ImmutableList<Object> list) {
        super(list);
    }
}
