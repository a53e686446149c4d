/*
 * Glide target for an app icon on the cleaner's path label: when the icon of the package named in
 * the label arrives, it becomes the label's left drawable, one line high. Nothing is shown once
 * the activity is finishing, the binding is gone or the label shows another text. kind 0 comes
 * from a data folder, 1 from an obb folder.
 */
package app.ui;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.TextView;

import databinding.CleanerBinding;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class AppIconTarget extends CustomTarget<Drawable> {
    public final String text;
    public final Activity activity;
    public final CleanerFragment fragment;
    public final int kind;

    public AppIconTarget(String text, Activity activity, CleanerFragment fragment, int kind) {
        this.text = text;
        this.activity = activity;
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
        if (this.activity == null || this.activity.isFinishing()) {
            return;
        }
        CleanerBinding binding = this.fragment.binding;
        if (binding == null) {
            return;
        }
        TextView label = binding.pathText;
        if (label == null || !TextUtils.equals(label.getText(), this.text)) {
            return;
        }
        int size = label.getLineHeight();
        resource.setBounds(0, 0, size, size);
        label.setCompoundDrawables(resource, null, null, null);
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
    }
}
