/*
 * Stand-in for the popup library's AttachPopupView (not served) under its real name, with the
 * members the path popup calls under their short names: ޕ is onCreate (run once the popup is
 * laid out: here when it is first attached, after its own layout getImplLayoutId() is inflated
 * into it), އ is dismiss().
 */
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.LayoutInflater;

import popup.AttachPopupBase;

public abstract class AttachPopupView extends AttachPopupBase {
    private boolean created;

    public AttachPopupView(Context context) {
        super(context);
    }

    protected void ޕ() {
    }

    public void އ() {
        dismiss();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!created) {
            created = true;
            if (getImplLayoutId() != 0) {
                LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, true);
            }
            ޕ();
        }
    }
}
