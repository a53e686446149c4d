package actions;

import android.view.View;

import com.tellevo.file.activity.SecrecyActivity;

/**
 * The go-on button of SecrecyActivity: leaves the screen.
 */
public final class GoOnClickListener implements View.OnClickListener {
    public final SecrecyActivity activity;

    public GoOnClickListener(SecrecyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
