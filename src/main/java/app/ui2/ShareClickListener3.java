/*
 * Opens FragmentContainerActivity on the cleaner fragment's file list without putting the list in
 * the Intent. The list is titled, stored in ParcelCache under a fresh random UUID, and only that
 * key and type_id 2 travel in the extras, so the receiver must look the list up by the uuid.
 */
package app.ui2;

import android.content.Intent;
import android.os.ParcelUuid;
import android.view.View;

import app.fileops.ParcelCache;
import cn.talbetor.model.IFilesList;

import com.tellevo.file.activity.FragmentContainerActivity;

import java.util.UUID;

public final class ShareClickListener3 implements View.OnClickListener {
    public ShareClickListener3(final CleanerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        final androidx.fragment.app.o0 activity = (androidx.fragment.app.o0) fragment.getActivity();
        // With no activity or no fileList the click does nothing.
        if (activity != null) {
            final IFilesList listFiles = fragment.fileList;
            if (listFiles != null) {
                // The title is set on the shared list object itself, so the fragment's own list
                // carries the new title too.
                listFiles.title = activity.getString(CleanerFragment.typeNames.get(100));
                final ParcelUuid parcelUuid = new ParcelUuid(UUID.randomUUID());
                // Each click stores the list under a new key, so repeated clicks add separate
                // cache entries.
                ParcelCache.getInstance().put(parcelUuid.getUuid(), listFiles);
                int defaultTypeId = FragmentContainerActivity.DEFAULT_TYPE_ID;
                final Intent intent = new Intent(activity, FragmentContainerActivity.class);
                intent.putExtra("type_id", 2);
                intent.putExtra("uuid", parcelUuid);
                activity.startActivity(intent);
            }
        }
    }

    public final CleanerFragment fragment;
}
