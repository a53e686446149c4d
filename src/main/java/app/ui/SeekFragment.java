/*
 * A page with a seek bar whose progress follows an offset along the page's width. Its tasks
 * (app.folder.ops.TaskRunnable kinds 27 and 28) set the progress to 100 * progressOffset / width
 * whenever the width changes, caching the width in lastWidth, and hand the laid-out content view
 * to layoutContent.
 */
package app.ui;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.binding.SeekBinding;

public class SeekFragment extends Fragment {
    public SeekBinding mBinding;
    public int lastWidth;
    public int progressOffset;

    /** Lays the content out again for the size it now has. */
    public void layoutContent(ViewGroup content) {
        content.requestLayout();
    }
}
