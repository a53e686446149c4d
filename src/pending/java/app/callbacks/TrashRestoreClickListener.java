/*
 * Click handler for a trash entry's restore action. It caches a one-item files list labelled Trash
 * under a new UUID, then takes one of two routes based on the item's isShow flag. When the flag is
 * set, it runs a request of type 99 carrying the UUID. Otherwise it runs a tracked file list
 * request and opens a folder chooser at the default root, whose choice goes to a
 * RestoreFolderListener.
 */
package app.callbacks;

import android.os.ParcelUuid;
import android.view.View;

import nm.SelectionModel;
import app.core.FileUtil2;
import app.fileops.ParcelCache;
import app.trash.RestoreFolderListener;
import app.ui2.FolderChooserDialog;
import app.util3.FileRequests;

import cn.talbetor.greendao.FileItem;
import cn.talbetor.model.ByteArrayString;
import cn.talbetor.model.FilesList;

import com.tellevo.datadroid.requestmanager.Request;
import com.tellevo.file.R;
import com.tellevo.file.activity.TrashActivity;
import com.tellevo.file.activity.TrashAdapter;

import java.util.UUID;

public final class TrashRestoreClickListener implements View.OnClickListener {
	public final TrashAdapter adapter;
	public final FileItem item;
	
	public TrashRestoreClickListener(TrashAdapter adapter, FileItem item) {
		this.adapter = adapter;
		this.item = item;
	}
	@Override
	public final void onClick(View view) {
		final SelectionModel selectionModel = adapter.selectionModel;
		// Without a selection model there is no host activity, so the click is ignored.
		if (selectionModel == null) {
			return;
		}
		final FileItem item = this.item;
		if (item == null) {
			return;
		}
		final TrashActivity activity = (TrashActivity) selectionModel.host;
		g00.k_2.f(view, "view");
		final Request request;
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
		filesList.path = "Trash";
		filesList.selected = false;
		// The list is stored before any request runs, because the requests carry only the UUID.
		final ParcelUuid parcelUuid = new ParcelUuid(UUID.randomUUID());
		final ParcelCache cInstance = ParcelCache.getInstance();
		final UUID uuid = parcelUuid.getUuid();
		ParcelCache.put(uuid, filesList);

		final boolean isShow = item.getIsShow();
		if (isShow) {
			request = new Request(99);
			// The UUID is passed as a Parcelable under the key filePathList.
			request.putParcelable("filePathList", parcelUuid);
			final int DEFAULT_FLAG = TrashActivity.NO_FLAG;
			activity.executeRequest(request);
		} else {
			// This request is executed before the chooser is shown, so it starts whichever folder
			// is later picked, or even if the chooser is dismissed.
			request = FileRequests.trackedFileListRequest(parcelUuid);
			final int DEFAULT_FLAG = TrashActivity.NO_FLAG;
			activity.executeRequest(request);
			final String actionText = activity.getString(R.string.move_to);
			final String initPath = FileUtil2.getDefaultRootPath();
			final FolderChooserDialog fragment = FolderChooserDialog.newInstance(actionText, initPath, true);
			fragment.listener = new RestoreFolderListener(activity);
			fragment.D(activity.getSupportFragmentManager(), "restoreChooseFolder");
		}
	}
}
