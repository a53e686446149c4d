/*
 * View binding of the activity_animate_qr layout: the root LinearLayout and the views the
 * screen keeps, each found by its id. Like the other bindings it only stores what it is given.
 */
package databinding;

import android.widget.LinearLayout;
import android.widget.TextView;
import com.tellevo.file.view.SquareImageView;

public final class Binding {
    public final LinearLayout rootView;
    public final SquareImageView qrImage;
    public final TextView qrText;

    public Binding(LinearLayout rootView,
            SquareImageView qrImage,
            TextView qrText) {
        this.rootView = rootView;
        this.qrImage = qrImage;
        this.qrText = qrText;
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
