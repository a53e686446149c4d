/*
 * On every pre-draw pass of the anchor view's tree, recomputes a set of window-coordinate
 * rectangles for the anchor: its scaled bounds, its padded content area and its globally visible
 * area. For an ImageView it also computes the area the drawable occupies. toggleListener attaches
 * or detaches this listener, and onPreDraw runs layoutOverlay. Results are written in place into
 * the instance's ViewRects, using static scratch objects from ViewRects and RectBuffers, so each
 * pass overwrites the previous one.
 */
package ui.popup;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

public final class PreDrawPositioner implements ViewTreeObserver.OnPreDrawListener
{
    /**
     * layoutOverlay does nothing until both owner and anchorView are non-null.
     */
    public TaskDispatcher owner;
    public View anchorView;
    /**
     * While this is true, layoutOverlay skips all work and keeps the rectangles from the last
     * pass.
     */
    public boolean pending;
    /**
     * Output rectangles for this instance. They are overwritten in place each pass, so readers see
     * only the latest values.
     */
    public final ViewRects rects = new ViewRects();
    public androidx.appcompat.view.menu.e_2 popupMenu;

    /**
     * Removing first means a repeated call with true never leaves this listener registered twice
     * on that observer. Passing false only detaches it.
     */
    public final void toggleListener(View view, boolean value)
    {
        view.getViewTreeObserver().removeOnPreDrawListener(this);
        if (value)
        {
            view.getViewTreeObserver().addOnPreDrawListener(this);
        }
    }

    public final void layoutOverlay()
    {
        if (anchorView != null && owner != null && !pending)
        {
            ViewRects viewRects = rects;
            Rect visibleRect = viewRects.visibleRect;
            Rect drawRect = viewRects.drawRect;
            Rect paddingRect = viewRects.paddingRect;
            Rect boundsRect = viewRects.boundsRect;

            // A view without a window token has no meaningful window location, so the pass stops
            // and the previous rectangles stay as they were.
            if (anchorView.getWindowToken() == null)
            {
                return;
            }

            boolean invalidateNeeded = false;

            Matrix matrix = ViewRects.matrix;
            float scaleX = ViewRects.scaleX(anchorView);
            float scaleY = ViewRects.scaleY(anchorView);
            // The matrix holds only a scale about the origin. The later offset by window location
            // is therefore applied after mapping and is itself not scaled.
            matrix.setScale(scaleX, scaleY, 0.0F, 0.0F);

            Rect temp = ViewRects.tempRect;
            // Snapshot of the previous pass's bounds, compared with the new bounds once they are
            // recomputed.
            temp.set(boundsRect);

            int[] location = ViewRects.location;
            anchorView.getLocationInWindow(location);

            boundsRect.set(0, 0, anchorView.getWidth(), anchorView.getHeight());
            ui.util.MatrixUtils.mapRect(matrix, boundsRect);
            boundsRect.offset(location[0], location[1]);

            // Content area inside the padding, in the view's own unscaled coordinates. For
            // example, a width of 100 with left padding 8 and right padding 12 gives left 8 and
            // right 88.
            paddingRect.set(anchorView.getPaddingLeft(),
                            anchorView.getPaddingTop(),
                            anchorView.getWidth() - anchorView.getPaddingRight(),
                            anchorView.getHeight() - anchorView.getPaddingBottom());
            ui.util.MatrixUtils.mapRect(matrix, paddingRect);
            paddingRect.offset(location[0], location[1]);

            // When no part of the view is visible, a 1x1 rectangle at the centre of the bounds is
            // used, so the visible rectangle still gives a position.
            if (!anchorView.getGlobalVisibleRect(visibleRect))
            {
                visibleRect.set(boundsRect.centerX(), boundsRect.centerY(), boundsRect.centerX() + 1, boundsRect.centerY() + 1);
            }

            if (anchorView instanceof ImageView)
            {
                ImageView imageView = (ImageView) anchorView;
                Drawable drawable = imageView.getDrawable();
                // With no drawable, the content area is the whole padded region.
                if (drawable == null)
                {
                    drawRect.set(paddingRect);
                }
                else
                {
                    int drawableWidth = drawable.getIntrinsicWidth();
                    int drawableHeight = drawable.getIntrinsicHeight();
                    ImageView.ScaleType scaleType = imageView.getScaleType();
                    // Width and height come from the padded rectangle after it was mapped and
                    // offset.
                    int width = paddingRect.width();
                    int height = paddingRect.height();
                    Matrix imageMatrix = imageView.getImageMatrix();
                    RectF srcRect = RectBuffers.srcRect;
                    // Every branch below resets the shared matrix, replacing the view scale set
                    // earlier, to place the drawable according to the ImageView scale type.
                    if (ImageView.ScaleType.CENTER == scaleType)
                    {
                        // The drawable keeps its natural size and is centred. For example, 40x40
                        // in a 100x60 area translates by (30, 10).
                        matrix.setTranslate((width - drawableWidth) * 0.5f, (height - drawableHeight) * 0.5f);
                    }
                    else if (ImageView.ScaleType.CENTER_CROP == scaleType)
                    {
                        float scale;
                        float translateX = 0.0F;
                        float translateY;
                        // Cross-multiplying compares the two aspect ratios without division. A
                        // drawable that is relatively wider is scaled to the area's height, and
                        // its horizontal overflow is split evenly. For example, 200x100 in
                        // 100x100: 200*100 > 100*100, so the scale is 1.0 and translateX is
                        // (100-200)/2 = -50.
                        if (drawableWidth * height > width * drawableHeight)
                        {
                            scale = height / (float) drawableHeight;
                            translateX = (width - drawableWidth * scale) * 0.5f;
                            translateY = 0.0F;
                        }
                        else
                        {
                            // Otherwise the width fills exactly, and the vertical overflow is
                            // centred.
                            scale = width / (float) drawableWidth;
                            translateY = (height - drawableHeight * scale) * 0.5f;
                        }
                        matrix.setScale(scale, scale);
                        matrix.postTranslate(translateX, translateY);
                    }
                    else if (ImageView.ScaleType.CENTER_INSIDE == scaleType)
                    {
                        float scale;
                        // The drawable is never enlarged: one that already fits keeps scale 1, and
                        // otherwise the smaller ratio shrinks it. For example, 200x50 in 100x100
                        // gives scale min(0.5, 2) = 0.5 and a translation of (0, 37.5).
                        if (drawableWidth <= width && drawableHeight <= height)
                        {
                            scale = 1.0F;
                        }
                        else
                        {
                            scale = Math.min(width / (float) drawableWidth, height / (float) drawableHeight);
                        }
                        float translateX = (width - drawableWidth * scale) * 0.5f;
                        float translateY = (height - drawableHeight * scale) * 0.5f;
                        matrix.setScale(scale, scale);
                        matrix.postTranslate(translateX, translateY);
                    }
                    else
                    {
                        Matrix.ScaleToFit scaleToFit;
                        // The four FIT types map onto the matching Matrix.ScaleToFit values. The
                        // only scale type left, MATRIX, takes the view's own image matrix instead.
                        switch (scaleType)
                        {
                            case FIT_XY:
                                scaleToFit = Matrix.ScaleToFit.FILL;
                                break;
                            case FIT_START:
                                scaleToFit = Matrix.ScaleToFit.START;
                                break;
                            case FIT_CENTER:
                                scaleToFit = Matrix.ScaleToFit.CENTER;
                                break;
                            case FIT_END:
                                scaleToFit = Matrix.ScaleToFit.END;
                                break;
                            default:
                                scaleToFit = null;
                                break;
                        }
                        if (scaleToFit == null)
                        {
                            matrix.set(imageMatrix);
                        }
                        else
                        {
                            srcRect.set(0.0F, 0.0F, drawableWidth, drawableHeight);
                            RectF dstRect = RectBuffers.dstRect;
                            dstRect.set(0.0F, 0.0F, width, height);
                            matrix.setRectToRect(srcRect, dstRect, scaleToFit);
                        }
                    }
                    // The drawable's bounds pass through the chosen matrix and are then shifted by
                    // the padded area's top-left, which places them in the same window space as
                    // the other rectangles.
                    drawRect.set(0, 0, drawableWidth, drawableHeight);
                    ui.util.MatrixUtils.mapRect(matrix, drawRect);
                    drawRect.offset(paddingRect.left, paddingRect.top);
                }
            }
            else
            {
                // Views that are not ImageViews use the padded area as their content.
                drawRect.set(paddingRect);
            }

            // Only the outer bounds take part in this comparison. A change in padding, visibility
            // or drawable alone leaves the flag false.
            invalidateNeeded = !temp.equals(boundsRect);

            if (invalidateNeeded)
            {
                ((TransferClient) owner.target).getClass();
            }
        }
    }

    @Override
    public final boolean onPreDraw()
    {
        // Returning true lets every draw proceed; this listener never cancels one.
        layoutOverlay();
        return true;
    }
}
