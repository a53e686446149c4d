/*
 * Immutable color-scheme record with value semantics: equality and hashing both use index, label
 * and create, so equal entries hash alike.
 */
package app.tasks;

import dramerex.g_2;

/**
 * A selectable editor color scheme: its position, display label and factory.
 */
public final class SchemeEntry  {

    public final int       index;

     public final String label;

     public final kotlin.jvm.functions.Function0<Object> create;


    public SchemeEntry(int index, final String label, final kotlin.jvm.functions.Function0<Object> create) {
        this.index  = index;
        this.label  = label;
        this.create = create;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SchemeEntry)) {
            return false;
        }
        SchemeEntry other = (SchemeEntry) o;
        // label and create must be non-null, because their equals methods are called directly.
        return index == other.index && label.equals(other.label) && create.equals(other.create);
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode(index) is index itself, so index 3 gives 93, which goes to g_2.f with
        // 31 and the label before create's hash is added.
        int result = g_2.f(Integer.hashCode(index) * 31, 31, label);
        return create.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "Entry(index=" + index + ", label=" + label + ", create=" + create + ")";
    }
}
