package app.ui3;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.alexvasilkov.gestures.views.GestureFrameLayout;
import com.tellevo.file.R;

import pl.droidsonroids.gif.GifImageView;

/**
 * Views of one page of the image pager (layout_viewer): the root, the gesture frame that zooms
 * and pans, and the image and GIF views inside it. The root is not attached to the pager here.
 */
public final class PageHolder {
    public final View root;
    public final GestureFrameLayout gestureLayout;
    public final ImageView imageView;
    public final GifImageView gifView;

    public PageHolder(ViewPager parent) {
        this.root = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_viewer, parent, false);
        this.gestureLayout = this.root.findViewById(R.id.frame_item_layout);
        this.imageView = this.gestureLayout.findViewById(R.id.img);
        this.gifView = this.gestureLayout.findViewById(R.id.gifIv);
    }
}
