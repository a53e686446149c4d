/*
 * Grid adapter of the album screen: the image buckets from the album cursor, shown as
 * app.ui2.BucketAdapter shows them.
 */
package app.ui;

import androidx.fragment.app.FragmentActivity;

import app.ui2.BucketAdapter;

public class AlbumAdapter extends BucketAdapter {
    public AlbumAdapter(FragmentActivity activity) {
        super(activity);
    }
}
