// Stand-in for material-dialogs' InputCallback (not served) under its short name g_2: told the text of a k_2
// dialog's input field.
package m8;

public interface g_2 {
    void b(k_2 dialog, CharSequence input);
}
