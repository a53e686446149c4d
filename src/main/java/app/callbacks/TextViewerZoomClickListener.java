/*
 * Zoom-in click handler that raises the viewer's text size by one on each click and applies it.
 */
package app.callbacks;

import android.view.View;

import com.tellevo.file.activity.TextViewer;

public final class TextViewerZoomClickListener implements View.OnClickListener {
	public final TextViewer viewer;
	
	public TextViewerZoomClickListener(TextViewer viewer) {
		this.viewer = viewer;
	}
	@Override
	public final void onClick(View view) {
		final TextViewer viewer = this.viewer;
		final int oFontSize = viewer.textSize;
		// Growth stops at 1000: a size of 999 becomes 1000, and later clicks do nothing.
		if (oFontSize < 1000) {
			final int newFontSize = oFontSize + 1;
			viewer.textSize = newFontSize;
			viewer.applyTextSize(newFontSize);
		}
	}
}
