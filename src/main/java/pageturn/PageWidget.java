/*
 * The page-curl view of Turn, the book reader. It shows frontPage; while the finger (touch) pulls the
 * corner (cornerX, cornerY) the page folds along the line halfway between corner and finger: beyond
 * the fold backPage shows, and the folded flap shows the front page mirrored and paled through
 * colorMatrixFilter. Turn sets up its fields; PageTurnTouchListener moves touch and starts the scroller,
 * whose animation computeScroll follows.
 */
package pageturn;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Region;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.Scroller;

public class PageWidget extends View {
    public int screenWidth;
    public int screenHeight;
    public int cornerX;
    public int cornerY;
    public Bitmap frontPage;
    public Bitmap backPage;
    public PointF touch;
    public PointF bezierStart1;
    public PointF bezierControl1;
    public PointF bezierVertex1;
    public PointF bezierEnd1;
    public PointF bezierStart2;
    public PointF bezierControl2;
    public PointF bezierVertex2;
    public PointF bezierEnd2;
    public PointF lastTouch;
    public float[] matrixArray;
    public float maxLength;
    public Path curlPath;
    public Path shadowPath;
    public GradientDrawable folderShadowDrawableRL;
    public GradientDrawable folderShadowDrawableLR;
    public int[] backShadowColors;
    public GradientDrawable backShadowDrawableRL;
    public GradientDrawable backShadowDrawableLR;
    public int[] frontShadowColors;
    public GradientDrawable frontShadowDrawableHLR;
    public GradientDrawable frontShadowDrawableHRL;
    public GradientDrawable frontShadowDrawableVTB;
    public GradientDrawable frontShadowDrawableVBT;
    public Paint paint;
    public ColorMatrixColorFilter colorMatrixFilter;
    public Matrix matrix;
    public Scroller scroller;
    public boolean isRightTopOrLeftBottom;
    /** How far the finger is from the pulled corner; a release beyond a tenth of the width turns the page. */
    public float touchToCornerDistance;

    public PageWidget(Context context) {
        super(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (frontPage == null) {
            return;
        }
        float dx = touch.x - cornerX;
        float dy = touch.y - cornerY;
        float distance = (float) Math.hypot(dx, dy);
        touchToCornerDistance = distance;
        if (distance < 1.0f || backPage == null || backPage == frontPage) {
            canvas.drawBitmap(frontPage, 0.0f, 0.0f, null);
            return;
        }
        // The fold runs through the midpoint of finger and corner, square to the line between them;
        // curlPath is the half-plane on the corner's side (folded away from the page).
        float midX = (touch.x + cornerX) / 2.0f;
        float midY = (touch.y + cornerY) / 2.0f;
        float nx = -dx / distance;
        float ny = -dy / distance;
        float ux = -ny;
        float uy = nx;
        float far = Math.max(maxLength, (float) Math.hypot(screenWidth, screenHeight)) * 2.0f;
        curlPath.reset();
        curlPath.moveTo(midX + ux * far, midY + uy * far);
        curlPath.lineTo(midX - ux * far, midY - uy * far);
        curlPath.lineTo(midX - ux * far + nx * far, midY - uy * far + ny * far);
        curlPath.lineTo(midX + ux * far + nx * far, midY + uy * far + ny * far);
        curlPath.close();

        canvas.save();
        canvas.clipPath(curlPath, Region.Op.DIFFERENCE);
        canvas.drawBitmap(frontPage, 0.0f, 0.0f, null);
        canvas.restore();
        canvas.save();
        canvas.clipPath(curlPath);
        canvas.drawBitmap(backPage, 0.0f, 0.0f, null);
        canvas.restore();

        // The flap: the folded part of the front page mirrored across the fold line.
        float xx = 2 * ux * ux - 1;
        float xy = 2 * ux * uy;
        float yy = 2 * uy * uy - 1;
        matrixArray[0] = xx;
        matrixArray[1] = xy;
        matrixArray[2] = midX - xx * midX - xy * midY;
        matrixArray[3] = xy;
        matrixArray[4] = yy;
        matrixArray[5] = midY - xy * midX - yy * midY;
        matrix.reset();
        matrix.setValues(matrixArray);
        canvas.save();
        canvas.concat(matrix);
        canvas.clipPath(curlPath);
        canvas.clipRect(0, 0, screenWidth, screenHeight);
        paint.setColorFilter(colorMatrixFilter);
        canvas.drawBitmap(frontPage, 0.0f, 0.0f, paint);
        paint.setColorFilter(null);
        canvas.restore();
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        if (scroller != null && scroller.computeScrollOffset()) {
            touch.x = scroller.getCurrX();
            touch.y = scroller.getCurrY();
            postInvalidate();
        }
    }
}
