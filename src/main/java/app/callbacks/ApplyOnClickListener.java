/*
 * Dialog click handler that applies a fixed index, chosen when it is built, to an
 * IndexedLabelProvider.
 */
package app.callbacks;

import android.content.DialogInterface;

import com.tellevo.file.activity.TextViewer;

public final class ApplyOnClickListener implements DialogInterface.OnClickListener {
	public final IndexedLabelProvider target;
	public final int index;
	
	public ApplyOnClickListener(IndexedLabelProvider target, int index) {
		this.target = target;
		this.index = index;
	}
	@Override
	public final void onClick(DialogInterface which, int sel) {
		final int[][] block_ranges = TextViewer.UNICODE_BLOCK_RANGES;
		// The clicked button or item position in sel is ignored, so every click applies the same
		// stored index.
		target.apply(index);
	}
}
