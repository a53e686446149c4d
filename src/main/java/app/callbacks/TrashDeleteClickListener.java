/*
 * Delete click handler for one trash entry. It wraps the item's path in a FilesList, stores that
 * list in ParcelCache under a random UUID, and opens a DeleteFileDialogFragment keyed by the same
 * UUID on the selection model's host activity.
 */
package app.callbacks;

import android.os.ParcelUuid;
import android.view.View;

import nm.SelectionModel;
import app.fileops.ParcelCache;
import app.ui2.DeleteFileDialogFragment;

import cn.talbetor.greendao.FileItem;
import cn.talbetor.model.ByteArrayString;
import cn.talbetor.model.FilesList;

import com.tellevo.file.activity.TrashActivity;
import com.tellevo.file.activity.TrashAdapter;

import java.util.UUID;

public final class TrashDeleteClickListener implements View.OnClickListener {
	public final TrashAdapter adapter;
	public final FileItem item;
	
	public TrashDeleteClickListener(TrashAdapter adapter, FileItem item) {
		this.adapter = adapter;
		this.item = item;
	}
	@Override
	public final void onClick(View view) {
		final SelectionModel selectionModel = adapter.selectionModel;
		// Without a selection model there is no host activity to show the dialog on.
		if (selectionModel == null) {
			return;
		}
		final FileItem item = this.item;
		if (item == null) {
			return;
		}
		// A single-entry list: both fileNames and children hold only this item's absolute path.
		final FilesList filesList = new FilesList();
		filesList.fileNames = sz.l_2.a(
			new String[] {
				item.getAbsPath()
			}
		);
		final ByteArrayString string = new ByteArrayString(item.abs);
		string.text = item.getAbsPath();
		filesList.children = sz.l_2.a(
			new ByteArrayString[] {
				string
			}
		);
		// A fixed "Trash" label stands in place of a real directory path.
		filesList.path = "Trash";
		filesList.selected = false;

		// A new UUID on each click keeps every dialog's cached list separate; the dialog receives
		// only the ParcelUuid, not the list itself.
		final ParcelUuid parcelUuid = new ParcelUuid(UUID.randomUUID());
		final ParcelCache cacheInstance = ParcelCache.getInstance();
		final UUID uuid = parcelUuid.getUuid();
		ParcelCache.put(uuid, filesList);

		final TrashActivity activity = selectionModel.host;
		final DeleteFileDialogFragment fragment = DeleteFileDialogFragment.newInstance(parcelUuid, true);
		fragment.D(activity.getSupportFragmentManager(), "deleteFromTrashDialog");
	}
}
