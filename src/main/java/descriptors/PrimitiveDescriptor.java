package descriptors;

/**
 * The serial descriptor of a primitive serial form (such as ColorSerializer's "Color"): a serial
 * name and a primitive kind, with no elements.
 */
public final class PrimitiveDescriptor implements f10.d_2, Descriptor {
    public final String serialName;
    public final f10.b kind;

    public PrimitiveDescriptor(String serialName, f10.b kind) {
        this.serialName = serialName;
        this.kind = kind;
    }

    /** The serial name. */
    public String i() {
        return serialName;
    }

    @Override
    public Object kind() {
        return kind;
    }

    @Override
    public String elementName(int index) {
        throw new IllegalStateException("Primitive descriptor does not have elements");
    }

    @Override
    public Descriptor elementDescriptor(int index) {
        throw new IllegalStateException("Primitive descriptor does not have elements");
    }

    @Override
    public String name() {
        return serialName;
    }

    @Override
    public String toString() {
        return "PrimitiveDescriptor(" + serialName + ")";
    }
}
