package app.ui2;

import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import loader.LoaderManagerProvider;

/**
 * Item clicks of the video albums screen. Kind 0 is the video grid: the video is opened. Kind 1 is
 * the bucket grid: the bucket becomes the shown one (its name goes to the bucket label), the
 * bucket panel closes and the video list loads again for it.
 */
public final class FileViewItemClickListener implements AdapterView.OnItemClickListener {
    public final VideoAlbumsFragment fragment;
    public final int kind;

    public FileViewItemClickListener(VideoAlbumsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        VideoAlbumsFragment fragment = this.fragment;
        if (this.kind == 0) {
            fragment.openVideo(position);
            return;
        }
        Object item = parent.getItemAtPosition(position);
        if (!(item instanceof Cursor)) {
            return;
        }
        Cursor cursor = (Cursor) item;
        fragment.bucketId = cursor.getLong(cursor.getColumnIndexOrThrow("_id"));
        if (fragment.bucketNameText != null) {
            fragment.bucketNameText.setText(cursor.getString(cursor.getColumnIndexOrThrow("bucketDisplayName")));
        }
        if (!fragment.animating && fragment.albumsBucketView.getVisibility() == View.VISIBLE) {
            fragment.bucketGrid.startAnimation(fragment.bucketShowAnimation);
        }
        LoaderManagerProvider.getLoaderManager(fragment).restartLoader(0, new Bundle(), fragment);
    }
}
