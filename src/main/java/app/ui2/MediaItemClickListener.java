/*
 * Handles taps on the video albums screen in two modes. In mode 0 a tap opens the video at the
 * tapped position. In any other mode a tap picks an album bucket: it plays the bucket view's show
 * animation, reads the bucket's name and id from the bucket adapter's cursor, and stores the id on
 * the fragment. It then queries MediaStore for that bucket's videos sorted by title and hands the
 * new cursor to the videos adapter.
 */
package app.ui2;

import android.content.ContentResolver;
import android.database.Cursor;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;

import app.media.qrcode.FlagValueQrWriter;

public final class MediaItemClickListener implements android.widget.AdapterView.OnItemClickListener {
    
    public final int mode;
    public final VideoAlbumsFragment fragment;

    public MediaItemClickListener(VideoAlbumsFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }
    
    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        switch (mode) {
            case 0:
                fragment.openVideo(position);
                break;
            default:
                VideoAlbumsFragment videoFrag = fragment;

                // A detached fragment is left alone, because the query below needs its activity.
                if (!videoFrag.isAdded()) {
                    return;
                }

                if (videoFrag.albumsBucketView != null && videoFrag.bucketShowAnimation != null) {
                    videoFrag.albumsBucketView.startAnimation(videoFrag.bucketShowAnimation);
                }

                if (videoFrag.bucketAdapter != null && videoFrag.bucketNameText != null) {
                    String bucketTitle = null;
                    Cursor cursor = videoFrag.bucketAdapter.c;
                    if (cursor != null) {
                        // The cursor moves only when it is not already on the tapped row, and
                        // column 4 gives the text shown as the bucket title; with no cursor the
                        // title is set to null.
                        if (position != cursor.getPosition()) {
                            cursor.moveToPosition(position);
                        }
                        bucketTitle = cursor.getString(4);
                    }
                    videoFrag.bucketNameText.setText(bucketTitle);
                }

                if (videoFrag.bucketAdapter != null) {
                    // Without a cursor the stored bucket id becomes -1.
                    long bId = -1;
                    Cursor cursor = videoFrag.bucketAdapter.c;
                    if (cursor != null) {
                        if (position != cursor.getPosition()) {
                            cursor.moveToPosition(position);
                        }
                        bId = cursor.getLong(0);
                    }
                    videoFrag.bucketId = bId;
                }

                if (videoFrag.videosAdapter != null) {
                    // When the stored id equals the fallback id, both the selection and its
                    // arguments are null, so every external video is loaded. Otherwise the stored
                    // id fills the placeholder, e.g. bucket id 42 gives "bucket_id = ?" with
                    // ["42"].
                    boolean isRecent = videoFrag.bucketId == FlagValueQrWriter.fallbackBucketId;

                    // Load content for an album, recent if id is fallback_id else by bucket.
                    String[] selectionArgs = new String[]{isRecent ? "" : "" + videoFrag.bucketId};
                    String where = isRecent ? null : "bucket_id = ?";
                    selectionArgs = isRecent ? null : selectionArgs;

                    ContentResolver cr = videoFrag.getActivity().getContentResolver();
                    Cursor cursor = cr.query(
                            MediaStore.Video.Media.EXTERNAL_CONTENT_URI, VideoAlbumsFragment.VIDEO_PROJECTION, where,
                            selectionArgs, MediaStore.Video.Media.TITLE + " ASC");

                    // The cursor goes to the adapter as the query returned it, which may be null.
                    videoFrag.videosAdapter.g(cursor);
                }

                break;

        }
    }
}
