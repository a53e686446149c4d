/*
 * Row holder of the app folder list: the row, its name, time and package texts, the app icon and
 * the tag icon. The adapter finds the views once and keeps them here.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class BaseViewModel extends RecyclerView.ViewHolder {
    public View appItem;
    public TextView nameText;
    public TextView timeText;
    public TextView packageText;
    public ImageView iconImage;
    public ImageView tagImage;

    public BaseViewModel(View itemView) {
        super(itemView);
    }
}
