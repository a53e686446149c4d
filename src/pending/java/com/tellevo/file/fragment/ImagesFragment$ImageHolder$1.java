/*
 * Load-callback object for an ImageHolder whose four u37d.u37f_2 callbacks all have empty bodies,
 * so it reacts to no loading event; it only keeps the holder it was built with.
 */
package com.tellevo.file.fragment;

import android.graphics.Bitmap;
import android.view.View;

public class ImagesFragment$ImageHolder$1 implements u37d.u37f_2 {
	public final ImagesFragment.ImageHolder holder;

	public ImagesFragment$ImageHolder$1(final ImagesFragment.ImageHolder holder) {
		this.holder = holder;
	}

	public void Ԩ(String imageUri, View view, u248.u528_2 failReason) {
	}

	public void Ԫ(String imageUri, View view) {
	}

	public void ԩ(String imageUri, View view, Bitmap loadedImage) {
	}

	public void Ϳ(String imageUri, View view) {
	}
}
