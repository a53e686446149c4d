/*
 * Runnable with several modes that refresh a Porpoise screen from its shared items list. Mode 1
 * rebuilds items from the activity's filesList, adding the files first and then each folder's
 * items, waits 200 ms and posts a mode 4 task to the UI thread. Modes 0, 3 and 4 (the default
 * branch) push items to the file-browser fragment, set the toolbar title when it is non-empty and
 * show the item count as the subtitle. Mode 2 does the same without the subtitle.
 */
package app.callbacks;

import android.text.TextUtils;

import androidx.appcompat.widget.Toolbar;

import cn.talbetor.model.Folder;
import cn.talbetor.model.IFilesList;

import com.tellevo.file.activity.Porpoise;

import app.ui2.FileBrowserFragment2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class PorpoiseUpdateTask implements Runnable {
	/**
	 * Chooses the branch in run; any value above 3 takes the default branch.
	 */
	public final int mode;
	public final Porpoise porpoise;
	
	public PorpoiseUpdateTask(Porpoise porpoise, int mode) {
		this.mode = mode;
		this.porpoise = porpoise;
	}
	@Override
	public final void run() {
		switch (mode) {
		case 0:
			final Porpoise porpoise = this.porpoise;
			final FileBrowserFragment2 fragment = porpoise.fragment;
			final ArrayList items = porpoise.items;
			if (fragment != null) {
				fragment.onFilesSelected(items);
			}
			// An empty title leaves whatever the toolbar already shows.
			if (!TextUtils.isEmpty(porpoise.getTitleText())) {
				final Toolbar toolbar = porpoise.toolbar;
				if (toolbar != null) {
					toolbar.setTitle(porpoise.getTitleText());
				}
			}
			final Toolbar toolbar = porpoise.toolbar;
			if (toolbar != null) {
				// The subtitle is the bare count, e.g. "12" for twelve items.
				toolbar.setSubtitle(items.size() + "");
			}
			break;
		case 1:
			final Porpoise porpoise2 = this.porpoise;
			final ArrayList items2 = porpoise2.items;
			// Cleared first so that repeated refreshes do not pile up duplicates; files go in
			// before folder contents.
			items2.clear();
			final IFilesList filesList = porpoise2.filesList;
			if (filesList != null) {
				final ArrayList arrayList = filesList.files;
				if (arrayList != null) {
					items2.addAll(arrayList);
				}
			}
			final IFilesList children = porpoise2.filesList;
			if (children != null) {
				final List list = children.folders;
				if (list != null) {
					final Iterator iterator = list.iterator();
					while (iterator.hasNext()) {
						// Each folder adds its own items; a folder whose items list is null adds
						// nothing.
						final List list2 = ((Folder) iterator.next()).items;
						if (list2 != null) {
							items2.addAll(list2);
						}
					}
				}
			}
			try {
				// Blocks the current thread for 200 ms before the UI update is posted.
				Thread.sleep(200L);
			} catch (InterruptedException ex) {
				// An interruption is rethrown unchecked, so the UI task below is not posted.
				throw sneakyThrow(ex);
			}
			// Mode 4 lands in the default branch, which shows the rebuilt list with its title and
			// count.
			porpoise2.runOnUiThread(new PorpoiseUpdateTask(porpoise2, 4));
			break;
		case 2:
			final Porpoise porpoise3 = this.porpoise;
			final FileBrowserFragment2 fragment2 = porpoise3.fragment;
			if (fragment2 != null) {
				fragment2.onFilesSelected(porpoise3.items);
			}
			if (!TextUtils.isEmpty(porpoise3.getTitleText())) {
				final Toolbar toolbar2 = porpoise3.toolbar;
				if (toolbar2 != null) {
					toolbar2.setTitle(porpoise3.getTitleText());
				}
			}
			break;
		case 3:
			final Porpoise porpoise4 = this.porpoise;
			final FileBrowserFragment2 fragment3 = porpoise4.fragment;
			final ArrayList items3 = porpoise4.items;
			if (fragment3 != null) {
				fragment3.onFilesSelected(items3);
			}
			if (!TextUtils.isEmpty(porpoise4.getTitleText())) {
				final Toolbar toolbar3 = porpoise4.toolbar;
				if (toolbar3 != null) {
					toolbar3.setTitle(porpoise4.getTitleText());
				}
			}
			final Toolbar toolbar3 = porpoise4.toolbar;
			if (toolbar3 != null) {
				toolbar3.setSubtitle(items3.size() + "");
			}
			break;
		default:
			final Porpoise porpoise5 = this.porpoise;
			final FileBrowserFragment2 fragment4 = porpoise5.fragment;
			final ArrayList items4 = porpoise5.items;
			if (fragment4 != null) {
				fragment4.onFilesSelected(items4);
			}
			if (!TextUtils.isEmpty(porpoise5.getTitleText())) {
				final Toolbar toolbar4 = porpoise5.toolbar;
				if (toolbar4 != null) {
					toolbar4.setTitle(porpoise5.getTitleText());
				}
			}
			final Toolbar toolbar4 = porpoise5.toolbar;
			if (toolbar4 != null) {
				toolbar4.setSubtitle(items4.size() + "");
			}
			break;
		}
	}

	// Rethrows a checked exception without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// Erasure makes the cast unchecked, so a checked throwable escapes without a throws
		// clause; the RuntimeException return type only lets callers write throw in front of the
		// call.
		throw (T) thrown;
	}
}
