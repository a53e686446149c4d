/*
 * Closes the transparent activity on click. It turns off the transition animation, sets the root
 * background to the transparent color, finishes the activity, then passes it to Whale.launch.
 */
package app.ui3;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import checks.NullChecks;
import com.tellevo.file.R;
import com.tellevo.file.Whale;
import com.tellevo.file.activity.TransparentAct;
import my.ExtractCallback;

public final class CloseClickListener implements View.OnClickListener{
     public final TransparentAct activity;

    public CloseClickListener(TransparentAct activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int i = TransparentAct.defaultFlags;
        TransparentAct activity = this.activity;
        activity.overridePendingTransition(0, 0);
        ExtractCallback extractCallback = activity.binding;
        // An unset binding throws through NullChecks before finish is called, so the activity
        // stays open.
        if (extractCallback != null) {
            ((ConstraintLayout) extractCallback.root).setBackgroundColor(ContextCompat.getColor(activity, R.color.transparent));
            activity.finish();
            Whale.launch(activity);
        } else {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
    }
}
