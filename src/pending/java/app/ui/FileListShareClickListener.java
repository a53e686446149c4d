/*
 * Click handler that passes the fragment's cached file list to FragmentContainerActivity without
 * putting the list itself in the Intent. The list is stored in the ParcelableCache singleton under
 * a new random UUID, and only that key travels as the "uuid" extra. The receiving screen must
 * therefore look the list up by that key.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.ParcelUuid;
import android.view.View;
import cn.talbetor.model.IFilesList;
import com.tellevo.file.activity.FragmentContainerActivity;
import java.util.UUID;
import app.notification.ParcelableCache;

/**
 * Stores the fragment's file list in {@link ParcelableCache} under a random UUID and opens it in
 * {@link FragmentContainerActivity}.
 */
public final class FileListShareClickListener implements View.OnClickListener {

    public final CleanerFragment fragment;

    public FileListShareClickListener(CleanerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Activity activity = fragment.getActivity();
        // Nothing happens if the fragment has no activity or has no cached list yet.
        if (activity != null) {
            IFilesList files = fragment.cachedFiles;
            if (files != null) {
                // The title is written onto the shared list object before it is cached, so the
                // stored entry already carries it.
                files.title = dramerex.g_2.l(" ", files.name);
                // Each click makes a new key, so lists stored by earlier clicks are never
                // overwritten; the cache entry and the extra must use this same UUID.
                ParcelUuid parcelUuid = new ParcelUuid(UUID.randomUUID());
                ParcelableCache.getInstance().put(parcelUuid.getUuid(), files);
                Intent intent = new Intent(activity, FragmentContainerActivity.class);
                // type_id is 2 here and 6 in MemoryClickListener, so the same activity is opened
                // with different values of this extra.
                intent.putExtra("type_id", 2);
                intent.putExtra("uuid", parcelUuid);
                activity.startActivity(intent);
            }
        }
    }
}
