// Stand-in for androidx.pdf's autofill session of a PDF view under its short name d_2 (the app's copy of the PDF
// viewer; pdf-viewer is not served): the view (a) whose virtual children are the form fields, and d, the lazily
// fetched AutofillManager of its context.
package v4;

import android.view.View;
import android.view.autofill.AutofillManager;

import kotlin.Lazy;
import kotlin.LazyKt;

public class d_2 {
    public final View a;
    public final Lazy<AutofillManager> d;

    public d_2(View view) {
        this.a = view;
        this.d = LazyKt.lazy(() -> view.getContext().getSystemService(AutofillManager.class));
    }
}
