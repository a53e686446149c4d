/*
 * A component type as the component container looks it up: the class, without a qualifier.
 */
package components;

public final class QualifiedType<T> {
    public final Class<T> type;

    private QualifiedType(Class<T> type) {
        this.type = type;
    }

    public static <T> QualifiedType<T> of(Class<T> type) {
        return new QualifiedType<>(type);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof QualifiedType && ((QualifiedType<?>) other).type == this.type;
    }

    @Override
    public int hashCode() {
        return this.type.hashCode();
    }

    @Override
    public String toString() {
        return this.type.getName();
    }
}
