/*
 * Reads a message via SmbUtils.readMessage on whichever thread runs it, then toasts non-empty text
 * on the UI thread while the fragment still has an activity.
 */
package com.tellevo.file.fragment;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.Toast;

import com.tellevo.file.smb.SmbUtils;

class MessageRunnable implements Runnable {
    final JcifsFragment fragment;

    MessageRunnable(JcifsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        String content = SmbUtils.readMessage();
        if (!TextUtils.isEmpty(content)) {
            Activity activity = fragment.getActivity();
            // A fragment detached during the read has no activity, so the message is dropped.
            if (activity == null) {
                return;
            }
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(activity, content, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}
