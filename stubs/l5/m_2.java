// Stand-in for a multi-choice listener of androidx.pdf's form filling under its short name m_2 (the app's copy of the
// PDF viewer; pdf-viewer is not served): keeps the checked state of each option in the array it was made with.
package l5;

import android.content.DialogInterface;

public class m_2 implements DialogInterface.OnMultiChoiceClickListener {
    public final boolean[] a;

    public m_2(boolean[] checkedState) {
        this.a = checkedState;
    }

    @Override
    public void onClick(DialogInterface dialog, int which, boolean isChecked) {
        a[which] = isChecked;
    }
}
