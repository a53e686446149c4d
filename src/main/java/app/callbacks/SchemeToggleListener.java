package app.callbacks;

import android.widget.RadioGroup;

import com.tellevo.file.R;
import com.tellevo.file.activity.RemoteManagerActivity;

public final class SchemeToggleListener implements RadioGroup.OnCheckedChangeListener {
    public final int kind;
    public final RemoteManagerActivity activity;

    public SchemeToggleListener(RemoteManagerActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        switch (this.kind) {
            case 0:
                // Kind 0 reads the text and discards it, leaving the field unchanged.
                this.activity.serverInput.getText().toString();
                break;
            default:
                RemoteManagerActivity remoteManagerActivity = this.activity;
                String string = remoteManagerActivity.serverInput.getText().toString();
                if (R.id.https == i) {
                    if (string != null && string.startsWith("http://")) {
                        string = string.replace("http://", "https://");
                        remoteManagerActivity.serverInput.setText(string);
                    }
                } else if (R.id.http == i && string != null && string.startsWith("https://")) {
                    string = string.replace("https://", "http://");
                    remoteManagerActivity.serverInput.setText(string);
                }
                break;
        }
    }
}
