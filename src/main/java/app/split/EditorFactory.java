/*
 * Factory of the editor registries, one kind per entry: kinds 10 to 16 make the colour schemes
 * (Default, GitHub, Eclipse, Darcula, VS2019, NotepadXX, HTML), kinds 17 to 26 the languages (C,
 * C++, Java, JavaScript, HTML, Python, CSS3, Xml, Text) and kind 22 HTML's own scheme. The schemes
 * and languages belong to the code editor library, which is not served: each scheme is the stand-in
 * ColorScheme and each language the plain text language.
 */
package app.split;

import app.language.TextLanguage;
import app.sora.ColorScheme;

public final class EditorFactory implements f00.a_2 {
    public final int kind;

    public EditorFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 22:
                return new ColorScheme();
            default:
                return new TextLanguage(0);
        }
    }
}
