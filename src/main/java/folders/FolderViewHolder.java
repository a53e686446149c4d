/*
 * Holds the views of one folder row, looked up once when the row is made.
 */
package folders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class FolderViewHolder extends RecyclerView.ViewHolder {
    public View appItem;
    public TextView nameText;
    public TextView subtitleText;
    public ImageView iconImage;
    public ImageView tagImage;

    public FolderViewHolder(View itemView) {
        super(itemView);
    }
}
