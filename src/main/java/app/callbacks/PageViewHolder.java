/*
 * Inflates one viewer page from layout_viewer for a ViewPager and keeps its views together so that
 * an adapter can reach the gesture frame, the background and both image views without looking them
 * up again.
 */
package app.callbacks;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.alexvasilkov.gestures.views.GestureFrameLayout;
import com.tellevo.file.R;

import pl.droidsonroids.gif.GifImageView;

public final class PageViewHolder {

    public final View root;
    public final GestureFrameLayout frameLayout;
    public final View background;
    public final ImageView image;
    public final GifImageView gifImage;

    public PageViewHolder(@NonNull final ViewPager parent) {
        // The pager is passed only as the parent for layout params; attachToRoot is false, so the
        // caller must add root to the pager itself.
        root = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_viewer, parent, false);

        frameLayout = root.findViewById(R.id.frame_item_layout);
        // The three children are looked up inside frameLayout, not root, so they must sit inside
        // frame_item_layout in the layout.
        background = frameLayout.findViewById(R.id.bgLayout);
        image = frameLayout.findViewById(R.id.img);
        gifImage = frameLayout.findViewById(R.id.gifIv);
    }

}
