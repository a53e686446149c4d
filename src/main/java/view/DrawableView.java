/*
 * Drawing target backed by an Android View that reports its size and readiness, and whether it
 * takes a given Drawable or Bitmap.
 */
package view;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

public interface DrawableView {

    int getId();

    int getWidth();

    int getHeight();

    boolean isReady();

    boolean acceptsDrawable(Drawable drawable);

    boolean acceptsBitmap(Bitmap bitmap);

    View getView();

    int getOrder2();

}
