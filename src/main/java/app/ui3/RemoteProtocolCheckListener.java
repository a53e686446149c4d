/*
 * Keeps the URL scheme in RemoteManagerActivity's urlInput in step with the selected protocol
 * radio button.
 */
package app.ui3;

import android.widget.RadioGroup;

import com.tellevo.file.R;
import com.tellevo.file.activity.RemoteManagerActivity;

public final class RemoteProtocolCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final int type;
    public final RemoteManagerActivity activity;

    public RemoteProtocolCheckListener(RemoteManagerActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        int type = this.type;
        // Only types other than 0 rewrite the field.
        switch (type) {
            case 0:
                this.activity.serverInput.getText().toString();
                return;
            default:
                RemoteManagerActivity activity = this.activity;
                String url = activity.serverInput.getText().toString();
                if (R.id.https == checkedId) {
                    if (url != null && url.startsWith("http://")) {
                        activity.serverInput.setText(url.replace("http://", "https://"));
                    }
                } else if (R.id.http == checkedId && url != null && url.startsWith("https://")) {
                    activity.serverInput.setText(url.replace("https://", "http://"));
                }
                return;
        }
    }
}
