/*
 * Caches the thumbnail and title views of one bucket list row, along with the row's position, path
 * and selection flag, so the adapter need not look the views up again.
 */
package app.ui2;

import com.tellevo.file.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/** ViewHolder */
public final class FileItemHolder {
    public final BucketAdapter owner;
    // layout components
    public final ImageView thumbnail;
    public final TextView titleView;
    // data
    public int position;
    public String path;
    public boolean selected;

    public FileItemHolder(BucketAdapter owner, View convertView) {
        this.owner = owner;
        // -1 means no row position has been assigned yet.
        position = -1;
        selected = false;
        // convertView must contain R.id.imageView and R.id.textView; otherwise these fields are
        // null.
        this.thumbnail = convertView.findViewById(R.id.imageView);
        this.titleView = convertView.findViewById(R.id.textView);
    }
}
