/*
 * Opens the albums screen titled from a string resource, then closes itself at once.
 */
package com.tellevo.file.activity;

import android.app.Activity;
import android.os.Bundle;

import com.tellevo.file.R;

public final class ShortcutAlbumsActivity extends Activity {

	@Override
	public final void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AlbumsActivity.start(0,this,getString(R.string.frag_albums));
		// Finishing right away removes this activity, so Back from the albums screen skips it.
		finish();
	}
}
