/*
 * Restores one trashed item when its restore control is clicked. It packs the item's path and raw
 * name bytes into a FilesList, stores that list in ParcelableCache under a fresh UUID, and sends
 * the activity a request that carries only the UUID. Items whose getIsShow() is true get a request
 * with code 99. Others get the factory restore request plus a folder picker rooted at the storage
 * root.
 */
package app.ui3;

import com.tellevo.file.R;

import android.os.ParcelUuid;
import android.view.View;

import cn.talbetor.greendao.FileItem;
import cn.talbetor.model.ByteArrayString;
import cn.talbetor.model.FilesList;

import com.tellevo.datadroid.requestmanager.Request;
import com.tellevo.file.activity.TrashActivity;
import com.tellevo.file.activity.TrashAdapter;

import app.common.RequestFactory;
import app.crypto.gcm.Address;
import app.notification.ParcelableCache;
import app.trash.TrashItemListener;
import app.ui.FolderSelectDialog;
import app.util.ListUtils;
import compat.ByteWiper;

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
        TrashActivity activity;
        Request request;
        TrashItemListener listener = (TrashItemListener) this.adapter.listener;
        // With no listener there is no activity to send through, so the click is ignored; a null
        // item is ignored the same way.
        if (listener == null) {
            return;
        }
        FileItem item = this.item;
        if (item == null) {
            return;
        }
        activity = (TrashActivity) listener.activity;
        FilesList filesList = new FilesList();
        filesList.fileNames = ListUtils.toList(new String[]{item.getAbsPath()});

        ByteArrayString[] items = new ByteArrayString[1];
        ByteArrayString byteArrayString = new ByteArrayString(item.abs);
        byteArrayString.text = item.getAbsPath();
        items[0] = byteArrayString;

        filesList.byteStrings = ListUtils.toList(items);
        filesList.source = "Trash";
        filesList.cut = false;

        // The list travels by its UUID key rather than inside the request, so the receiver must
        // read it back from ParcelableCache with that same key.
        ParcelUuid uuid = new ParcelUuid(UUID.randomUUID());
        ParcelableCache.getInstance();
        ParcelableCache.put(uuid.getUuid(), filesList);
        if (item.getIsShow()) {
            request = new Request(99);
            request.put("filePathList", uuid);
            activity.sendRequest(request);
        } else {
            request = RequestFactory.createRestoreRequest(uuid);
            activity.sendRequest(request);
            FolderSelectDialog dialog = FolderSelectDialog.newInstance(activity.getString(R.string.move_to), ByteWiper.getStorageRoot(), true);
            // The folder chosen in the picker goes to an Address built on the activity.
            dialog.onFolderSelected = new Address(activity);
            dialog.show(activity.getSupportFragmentManager(), "restoreChooseFolder");
        }
    }
}
