/*
 * Click handler that opens the cleaner fragment's temporary file list in
 * FragmentContainerActivity. The list's name is set from " " and its path via dramerex.g_2.l. The
 * list is then stored in ParcelCache under a random UUID, and the activity is started with type_id
 * 2 and that UUID, so the receiving screen can fetch the list from the cache. Nothing happens
 * without an activity or a list.
 */
package app.ui2;

import android.app.Activity;
import android.content.Intent;
import android.os.ParcelUuid;
import android.util.SparseIntArray;
import android.view.View;

import app.fileops.ParcelCache;
import cn.talbetor.model.IFilesList;
import com.tellevo.file.activity.FragmentContainerActivity;

import java.util.UUID;

public final class ShareClickListener4 implements View.OnClickListener {
    public final CleanerFragment fragment;

    public ShareClickListener4(CleanerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        SparseIntArray array = CleanerFragment.typeNames;
        CleanerFragment localFragment = this.fragment;
        Activity activity = localFragment.getActivity();
        if (activity == null)
            return;

        IFilesList list = localFragment.tempFileList;
        if (list == null) return;
        list.name = dramerex.g_2.l(" ", list.path);
        // A fresh random UUID per click keeps each handed-over list under its own cache key.
        ParcelUuid uuid = new ParcelUuid(UUID.randomUUID());
        // put is static; the list is handed over by uuid
        ParcelCache.getInstance().put(uuid.getUuid(), list);
        int typeId = FragmentContainerActivity.DEFAULT_TYPE_ID;
        Intent intent = new Intent(activity, FragmentContainerActivity.class);
        // The hard-coded 2 is sent as type_id; the DEFAULT_TYPE_ID read above does not affect the
        // intent.
        intent.putExtra("type_id", 2);
        intent.putExtra("uuid", uuid);
        activity.startActivity(intent);
    }
}
