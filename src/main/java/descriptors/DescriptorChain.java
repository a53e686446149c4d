/*
 * A chain of field descriptions as the tagged structure writers build it when they load: annotate
 * puts a value under an annotation type, nest puts a chain one level down at the given level, and
 * build closes the chain. Each link is immutable; build hands back the outermost link.
 */
package descriptors;

public final class DescriptorChain {
    /** The annotation type of an annotate link, null for a nest link. */
    public final Class<?> type;
    /** The level of a nest link, 0 for an annotate link. */
    public final int level;
    /** What the link holds: the annotated value or the nested chain. */
    public final Object value;
    public final boolean built;

    private DescriptorChain(Class<?> type, int level, Object value, boolean built) {
        this.type = type;
        this.level = level;
        this.value = value;
        this.built = built;
    }

    public static DescriptorChain annotate(Class<?> type, Object value) {
        return new DescriptorChain(type, 0, value, false);
    }

    public static DescriptorChain nest(int level, Object inner) {
        return new DescriptorChain(null, level, inner, false);
    }

    public static DescriptorChain build(Object chain) {
        DescriptorChain link = (DescriptorChain) chain;
        return new DescriptorChain(link.type, link.level, link.value, true);
    }
}
