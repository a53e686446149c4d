/*
 * Click handler that opens a TxtProgressFragment dialog showing how far into the file the viewer
 * is, as a percentage. The dialog gets a mode 3 ProgressChangeListener bound to the viewer as its
 * presenter.
 */
package app.callbacks;

import android.os.Bundle;
import android.view.View;

import app.ui.ProgressChangeListener;
import app.ui2.TxtProgressFragment;

import com.tellevo.file.R;
import com.tellevo.file.activity.TextViewer;

public final class TextViewerSeekBarClickListener implements View.OnClickListener {
	public final TextViewer viewer;
	
	public TextViewerSeekBarClickListener(TextViewer viewer) {
		this.viewer = viewer;
	}
	@Override
	public final void onClick(View view) {
		final TextViewer viewer = this.viewer;
		final long fileLength = viewer.fileLength;
		int positionValue = 0;
		if (fileLength != 0) {
			// Percent of the file length reached by readLimit plus scrollPosition: 2000 + 3000 of
			// 10000 bytes gives 50. Long arithmetic avoids int overflow before the division, and a
			// zero length leaves the value at 0.
			positionValue = (int) (((long) viewer.readLimit + viewer.scrollPosition) * 100L / fileLength);
		}
		// Negative results are clamped to 0; there is no upper clamp.
		if (positionValue < 0) {
			positionValue = 0;
		}
		final String title = viewer.getString(R.string.select);
		final TxtProgressFragment fragment = new TxtProgressFragment();
		final Bundle bundle = new Bundle();
		// The value is stored only together with the title, so without a title the dialog gets
		// neither.
		if (title != null) {
			bundle.putString("title", title);
			bundle.putInt("value", positionValue);
		}
		fragment.setArguments(bundle);
		fragment.setCancelable(true);
		fragment.presenter = new ProgressChangeListener(3, viewer);
		fragment.D(viewer.getSupportFragmentManager(), "seekbar");
	}
	
}
