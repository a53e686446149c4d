/*
 * Stand-in for material-dialogs' ColorChooserDialog.Builder under its short name c_2: the
 * settings of a colour chooser dialog, passed to it serialized in its arguments. a is the title,
 * b the done, c the back, d the cancel and e the custom button's label (string resources); g
 * whether the dialog offers the custom colour page.
 */
package n8;

import java.io.Serializable;

public class c_2 implements Serializable {
    public final int a;
    public int b;
    public int c;
    public int d;
    public int e;
    public boolean g = true;

    public c_2(int title) {
        this.a = title;
    }
}
