/*
 * Hosts the lock-pattern setup screen. Like the secrecy screen, it configures the action bar
 * before inflating the layout, but it adds a cancel button. The pattern view gets its listener,
 * and the go-on and cancel buttons each get a click listener holding this activity.
 */
package com.tellevo.file.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;

import actions.CancelClickListener;
import actions.SettingGoOnClickListener;

import com.tellevo.base.BaseActivity;
import com.tellevo.file.R;
import com.tellevo.file.view.LockPatternView;

import app.filebrowser.ServiceProvider;

public class SecrecySettingActivity extends BaseActivity{
	/** Read by callers only to run this class's static set-up; never set. */
	public static int code;

	public static final int defaultValue = 0;
	public ServiceProvider patternListener;
	/** The pattern drawn first, which the second drawing must repeat; null until then. */
	public String firstPattern;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ActionBar ab = getSupportActionBar();
		if (ab != null) {
			// Mask-only call: hides the title without changing any other display option.
			ab.setDisplayOptions(0, ActionBar.DISPLAY_SHOW_TITLE);
			ab.setDisplayHomeAsUpEnabled(true);
			ab.setDisplayShowTitleEnabled(true);
			ab.show();
		}
		setContentView(R.layout.activity_secrecy_setting);

        LockPatternView lockPatternView = findViewById(R.id.lockPattern);
        patternListener = new ServiceProvider(25);
        lockPatternView.setOnPatternListener(patternListener);
        View go_on = findViewById(R.id.go_on);
        go_on.setOnClickListener(new SettingGoOnClickListener(this));
        View cancelBtn = findViewById(R.id.cancelBtn);
        // Cancel gets its own listener separate from go-on, and both are handed this activity.
        cancelBtn.setOnClickListener(new CancelClickListener(this));
	}

	@Override
	public final boolean onOptionsItemSelected(MenuItem item) {
		// Home finishes the screen; the item is still passed to super.
		if (item.getItemId() == android.R.id.home) {
			finish();
		}
		return super.onOptionsItemSelected(item);

	}
}
