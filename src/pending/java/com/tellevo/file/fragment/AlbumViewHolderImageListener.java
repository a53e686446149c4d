/*
 * Holds an AlbumsFragment and implements the four u37d.u37f_2 callbacks: ԩ only calls
 * getActivity() on that fragment and discards the result, and Ϳ, Ԩ and Ԫ do nothing.
 */
package com.tellevo.file.fragment;

import android.graphics.Bitmap;
import android.view.View;

public class AlbumViewHolderImageListener implements u37d.u37f_2
{
	public final AlbumsFragment fragment;

	public AlbumViewHolderImageListener(final AlbumsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void ԩ(final String s, final View view, final Bitmap bitmap) {
		this.fragment.getActivity();
	}

	@Override
	public void Ϳ(final String s, final View view) {
	}

	@Override
	public void Ԩ(final String s, final View view, final u248.u528_2 u528_2) {
	}

	@Override
	public void Ԫ(final String s, final View view) {
	}
}
