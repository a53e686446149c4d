/*
 * Stand-in for the code editor library's EmptyLanguage (sora-editor, not served) under the short
 * name a: the same plain-text language as app.language.TextLanguage; the int is the library's
 * unused flags argument.
 */
package cy;

import app.language.TextLanguage;

public class a extends TextLanguage {
    public a(int flags) {
        super(flags);
    }
}
