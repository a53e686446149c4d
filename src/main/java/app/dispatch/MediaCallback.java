/*
 * Factories of the text editor's languages and colour schemes, chosen by kind: 11 to 17 and 23
 * make a colour scheme (Default, GitHub, Eclipse, Darcula, VS2019, NotepadXX, HTML, and HTML's
 * built-in one), 18 to 22 and 24 to 27 a language (C, C++, Java, JavaScript, HTML, Python, CSS3,
 * Xml, Text). The editor widget's scheme base class serves for every scheme; a null language makes
 * the editor use its plain-text language.
 */
package app.dispatch;

public final class MediaCallback implements kotlin.jvm.functions.Function0<Object>, f00.a_2 {
    public final int kind;

    public MediaCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 23:
                return new oy.o_2();
            default:
                return null;
        }
    }
}
