// Stand-in for Guava's ImmutableList.Builder under the name the callers use: hands on to Guava.
package app.collect;

public final class ListBuilder {
    private final com.google.common.collect.ImmutableList.Builder<Object> builder = com.google.common.collect.ImmutableList.builder();

    public ListBuilder add(Object item) {
        builder.add(item);
        return this;
    }

    public RegularItemList build() {
        return new RegularItemList(builder.build());
    }
}
