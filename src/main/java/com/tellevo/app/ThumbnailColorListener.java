/*
 * Tints an item's lwp view from a palette taken from the app thumbnail; AllAppFragment.AppAdapter
 * creates one for each decoded thumbnail.
 */
package com.tellevo.app;

import android.view.View;

import com.tellevo.file.R;

import j4.e_2;
import j4.g_2;

public final class ThumbnailColorListener implements e_2 {
	public final AllAppFragment.AppAdapter adapter;
	public final View lwpView;
	public ThumbnailColorListener(AllAppFragment.AppAdapter adapter, View lwpView) {
		this.adapter=adapter;
		this.lwpView=lwpView;
	}

	@Override
	public final void k(g_2 palette) {
		// Transparent is passed to palette.a, and whatever it returns becomes the lwp background.
		int defaultColor = adapter.getFragment().getResources().getColor(R.color.transparent);
		int color = palette.a(defaultColor);
		lwpView.setBackgroundColor(color);
	}
}
