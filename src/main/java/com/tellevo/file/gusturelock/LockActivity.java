/*
 * Shows a pattern lock screen that stays up until the user draws the pattern saved under
 * key_lock_string. onCreate finishes at once when no pattern is saved, otherwise parses it and
 * listens to the LockPatternView. onPatternDetected compares each finished pattern with the saved
 * one and either closes the activity or shows an error. With the unlock extra set, a correct
 * pattern also passes key_lock_string to AndroidVersion.removeString, and the back key works.
 */
package com.tellevo.file.gusturelock;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.TextView;

import cn.talbetor.common.AndroidVersion;

import com.tellevo.file.R;

import java.util.ArrayList;

public class LockActivity extends Activity implements PatternListener {

    public TextView tipView;
    /**
     * Parsed by LockPatternView.parsePattern and compared with ArrayList equality, so the same
     * cells in a different order do not match.
     */
    public ArrayList savedPattern;
    public LockPatternView patternView;
    public boolean unlockOnly = false;

    private static final String TAG = "LockActivity";

    @Override
    public final void onPatternDetected(ArrayList deviceArrayList) {
        Log.d(TAG, "onPatternDetected");
        if (deviceArrayList.equals(savedPattern)) {
            tipView.setText(null);
            if (unlockOnly)
                AndroidVersion.removeString(this, "key_lock_string");
            finish();
        } else {
            // The activity stays open, so the user can try again.
            patternView.setDisplayMode(DisplayMode.Wrong);
            tipView.setText(R.string.lockpattern_error);
        }
    }

    @Override
    public final void onPatternCleared() {
        Log.d(TAG, "onPatternCleared");
    }

    @Override
    public final void onPatternStart() {
        Log.d(TAG, "onPatternStart");
    }

    @Override
    public final void onPatternCellAdded(ArrayList pattern) {
        Log.d(TAG, "onPatternCellAdded");
        Log.d(TAG, "cells: " + pattern.size());
    }

    @Override
    public final void onCreate(Bundle b) {
        super.onCreate(b);
        // A missing value means no lock is set, so the activity closes before any layout is
        // inflated or listener attached.
        String lockString = getSharedPreferences("DolphinAndroidCommon", Context.MODE_PRIVATE).getString("key_lock_string", null);
        if (lockString == null) {
            finish();
            return;
        }

        Intent it = getIntent();
        if (it != null)
            unlockOnly = it.getBooleanExtra("unlock", false);
        setContentView(R.layout.activity_lock);
        tipView = (TextView) findViewById(R.id.tip);

        savedPattern = LockPatternView.parsePattern(lockString);

        patternView = (LockPatternView) findViewById(R.id.lock_pattern);
        patternView.setOnPatternListener(this);
    }


    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // On a normal lock screen the back key is consumed, so the lock cannot be dismissed
        // without the pattern; in unlock mode back behaves normally.
        if (keyCode == KeyEvent.KEYCODE_BACK && !unlockOnly)
            return true;
        return super.onKeyDown(keyCode, event);
    }

}
