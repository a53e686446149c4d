/*
 * The UI follow-up of the duplicate search (the merged task runnable's kind 0 posts it with kind 1 once the finder is
 * done with folder). No view in the tree lists the groups, so the follow-up logs how many the finder left in
 * DuplicateFinder.groups.
 */
package id;

import android.util.Log;

import app.tasks2.BackgroundTask;

public class FolderRunnable implements Runnable {
	private final BackgroundTask task;
	private final String folder;
	private final int kind;

	public FolderRunnable(BackgroundTask task, String folder, int kind) {
		this.task = task;
		this.folder = folder;
		this.kind = kind;
	}

	@Override
	public void run() {
		if (kind == 1) {
			DuplicateFragment fragment = (DuplicateFragment) task.payload;
			Log.i("FolderRunnable", folder + ": " + fragment.finder.groups.size() + " groups of duplicates");
		}
	}
}
