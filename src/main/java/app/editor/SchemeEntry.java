/*
 * Holds one colour-scheme record (index, label, create), with equality, hashing and the text form
 * covering all three fields.
 */
package app.editor;

import dramerex.g_2;

/** 内置配色方案注册表词条 */
public final class SchemeEntry {

    public final int index;
    public final String label;
    public final f00.a_2 create;

    public SchemeEntry(int index, String label, f00.a_2 create) {
        this.index = index;
        this.label = label;
        this.create = create;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SchemeEntry)) return false;
        SchemeEntry o = (SchemeEntry) other;
        // label and create must be non-null: equals calls label.equals directly, and hashCode
        // calls create.hashCode directly.
        return index == o.index && label.equals(o.label) && create.equals(o.create);
    }

    @Override
    public int hashCode() {
        int r = g_2.f(Integer.hashCode(index) * 31, 31, label);
        return create.hashCode() + r;
    }

    @Override
    public String toString() {
        return "Entry(index=" + index + ", label=" + label + ", create=" + create + ")";
    }
}
