package app.callbacks;

import com.tellevo.file.R;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.tellevo.file.Whale;
import com.tellevo.file.activity.TransparentAct;

import app.core2.FragmentMemoryBinding;

public final class TransparentCloseListener implements View.OnClickListener {
    public final TransparentAct activity;

    public TransparentCloseListener(TransparentAct activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int code = TransparentAct.requestCode;
        TransparentAct activity = this.activity;
        // The transition is disabled and the root made transparent before finish, so the activity
        // leaves without an exit animation.
        activity.overridePendingTransition(0, 0);
        FragmentMemoryBinding binding = activity.binding;
        // binding must be set before a click. A null binding ends in an exception, never a silent
        // return.
        if (binding != null) {
            ((ConstraintLayout) binding.rootLayout).setBackgroundColor(ContextCompat.getColor(activity, R.color.transparent));
            activity.finish();
            Whale.launch(activity);
        } else {
            g00.k_2.n("binding");
            throw null;
        }
    }
}
