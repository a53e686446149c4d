/*
 * Immutable language record whose equality and hashing cover index, label, create and
 * builtinScheme, so equal entries hash alike.
 */
package app.tasks;

import dramerex.g_2;

import app.dispatch.MediaCallback;

import h00.k_2;

/**
 * Each entry provides:
 * - create: factory for the language
 * - builtinScheme: factory for a matching built-in color scheme, or null
 */
public final class LanguageEntry {

    public final int index;

    public final String label;

    public final kotlin.jvm.functions.Function0<Object> create;

    public final kotlin.jvm.functions.Function0<Object> builtinScheme;


    
    /**
     * builtinScheme is typed MediaCallback here but stored as a Function0, so every MediaCallback is a
     * Function0. Pass null when the language has no built-in scheme.
     */
    public LanguageEntry(int index, final String label, final kotlin.jvm.functions.Function0<Object> create, final MediaCallback builtinScheme) {
        this.index         = index;
        this.label         = label;
        this.create        = create;
        this.builtinScheme = builtinScheme;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LanguageEntry)) {
            return false;
        }
        LanguageEntry other = (LanguageEntry) o;
        return index == other.index
                && k_2.a(label, other.label)
                && k_2.a(create, other.create)
                && k_2.a(builtinScheme, other.builtinScheme);
    }

    @Override
    public final int hashCode() {
        int result = g_2.f(Integer.hashCode(index) * 31, 31, label);
        // create must be non-null because its hashCode is called directly. The running value is
        // multiplied by 31 before the builtinScheme term is added, and a null builtinScheme adds
        // 0.
        int withCreate = (create.hashCode() + result) * 31;
        return withCreate + (builtinScheme == null ? 0 : builtinScheme.hashCode());
    }

    @Override
    public final String toString() {
        return "Entry(index=" + index + ", label=" + label + ", create=" + create + ", builtinScheme=" + builtinScheme + ")";
    }

}
