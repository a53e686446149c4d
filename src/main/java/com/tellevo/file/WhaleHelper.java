package com.tellevo.file;

import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/**
 * A result callback of Whale (Whale makes one of kind 2 while it is constructed): it only logs
 * the result code.
 */
public final class WhaleHelper implements ActivityResultCallback<ActivityResult> {
    public final Whale whale;
    public final int kind;

    public WhaleHelper(Whale whale, int kind) {
        this.whale = whale;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        Log.i("Whale", "result " + this.kind + ": " + result.getResultCode());
    }
}
