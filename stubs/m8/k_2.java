// Stand-in for material-dialogs' MaterialDialog (not served) under its short name k_2: the prompt stand-in, built by
// the e_2 builder (c) as its dialogs spelling (dialogs.InputDialog). g is its input field, b an OnShowListener set before it is shown, a(which) its action button.
package m8;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

public class k_2 extends InputDialog {
    public final e_2 c;
    public EditText g;
    public Object b;

    public k_2(Context context, e_2 builder) {
        super(context);
        this.c = builder;
    }

    public View a(c_2 which) {
        return getButton(app.dialog.ButtonType.values()[which.ordinal()]);
    }

    @Override
    public void show() {
        if (b instanceof DialogInterface.OnShowListener) {
            setOnShowListener((DialogInterface.OnShowListener) b);
        }
        super.show();
    }
}
