/*
 * Holds one language record: its index, display label, a create value and an optional
 * builtinScheme. Equality, hashing and the text form all cover these four fields.
 */
package app.editor;

import dramerex.g_2;

import app.split.EditorFactory;

/** 语言注册表词条 */
public final class LanguageEntry {

    public final int index;
    public final String label;
    public final f00.a_2 create;
    /**
     * May be null; in Languages only the HTML entry sets it.
     */
    public final f00.a_2 builtinScheme;

    public LanguageEntry(int index, String label, f00.a_2 create, f00.a_2 builtinScheme) {
        this.index = index;
        this.label = label;
        this.create = create;
        this.builtinScheme = builtinScheme;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LanguageEntry)) return false;
        LanguageEntry that = (LanguageEntry) other;
        // Two entries are equal only when index, label, create and builtinScheme all match.
        return this.index == that.index
                && g00.Intrinsics.areEqual(this.label, that.label)
                && g00.Intrinsics.areEqual(this.create, that.create)
                && g00.Intrinsics.areEqual(this.builtinScheme, that.builtinScheme);
    }

    @Override
    public int hashCode() {
        // index * 31 and label are passed to g_2.f, then create and builtinScheme are mixed in
        // with multiplier 31. A null builtinScheme adds 0, but create is dereferenced here and
        // must be non-null.
        int result = g_2.f(Integer.hashCode(this.index) * 31, 31, this.label);
        result = (this.create.hashCode() + result) * 31;
        return result + (this.builtinScheme == null ? 0 : this.builtinScheme.hashCode());
    }

    @Override
    public String toString() {
        return "Entry(index=" + this.index + ", label=" + this.label
                + ", create=" + this.create + ", builtinScheme=" + this.builtinScheme + ")";
    }
}
