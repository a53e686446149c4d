/*
 * Hosts a lock-pattern screen: it configures the action bar, inflates the layout, then attaches a
 * pattern listener to the LockPatternView and a click listener holding this activity to the go-on
 * button.
 */
package com.tellevo.file.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;

import actions.GoOnClickListener;

import com.tellevo.base.BaseActivity;
import com.tellevo.file.R;
import com.tellevo.file.view.LockPatternView;

import support.PatternListener;

public class SecrecyActivity extends BaseActivity{
	public static final int defaultValue = 0;
	/** Set once the saved pattern is drawn here: the app is let on for the rest of its run. */
	public static boolean unlocked;
	public PatternListener patternListener;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ActionBar ab = getSupportActionBar();
		if (ab != null) {
			// The mask limits the change to DISPLAY_SHOW_TITLE, so only the title is hidden and
			// other display options keep their values.
			ab.setDisplayOptions(0, ActionBar.DISPLAY_SHOW_TITLE);
			ab.setDisplayHomeAsUpEnabled(false);
			ab.setDisplayShowTitleEnabled(true);
			ab.show();
		}
		setContentView(R.layout.activity_secrecy);

        LockPatternView lockPatternView = findViewById(R.id.lockPattern);
        patternListener = new PatternListener(25);
        lockPatternView.setOnPatternListener(patternListener);
        View go_on = findViewById(R.id.go_on);
        go_on.setOnClickListener(new GoOnClickListener(this));
	}

	@Override
	public final boolean onOptionsItemSelected(MenuItem item) {
		// Home finishes the screen; super still handles the item.
		if (item.getItemId() == android.R.id.home) {
			finish();
		}
		return super.onOptionsItemSelected(item);

	}
}
