/*
 * Opens Porpoise on the app's internal files directory, passed as the "path" extra with a zoom
 * enter/exit animation. The activity then finishes at once, so only Porpoise remains.
 */
package com.tellevo.file.activity;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;

import com.tellevo.base.BaseActivity;
import com.tellevo.file.R;

import app.holder3.ValueHolder;

public final class ManageSpaceActivity extends BaseActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String filePath = this.getFilesDir().getAbsolutePath();
        Intent intent = new Intent(this, Porpoise.class);
        intent.putExtra("path", filePath);
        // The value held by the ValueHolder is cast to ActivityOptions, and its bundle carries the
        // zoom animations into startActivity.
        this.startActivity(intent, ((ActivityOptions) ValueHolder.createAnimation(this, R.anim.zoom_enter, R.anim.zoom_exit).value).toBundle());
        this.finish();
    }
}
