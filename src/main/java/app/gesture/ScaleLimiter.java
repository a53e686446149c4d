/*
 * The gesture listener of a picture page of the image viewer (ImagePagerAdapter sets it on the
 * page's GestureFrameLayout controller): like the first commit's ViewerPagerAdapter listener, it
 * only logs each gesture and leaves them all to the controller's own zoom and pan handling.
 * kind is kept as the callers give it.
 */
package app.gesture;

import android.util.Log;
import android.view.MotionEvent;

import com.alexvasilkov.gestures.GestureController;

public final class ScaleLimiter implements GestureController.OnGestureListener {
    private static final String TAG = "ViewerPagerAdapter";

    public final int kind;

    public ScaleLimiter(int kind) {
        this.kind = kind;
    }

    @Override
    public void onDown(MotionEvent event) {
        Log.e(TAG, "onDown: ");
    }

    @Override
    public void onUpOrCancel(MotionEvent event) {
        Log.e(TAG, "onUpOrCancel: ");
    }

    @Override
    public boolean onSingleTapUp(MotionEvent event) {
        Log.e(TAG, "onSingleTapUp: ");
        return false;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent event) {
        Log.e(TAG, "onSingleTapConfirmed: ");
        return false;
    }

    @Override
    public void onLongPress(MotionEvent event) {
        Log.e(TAG, "onLongPress: ");
    }

    @Override
    public boolean onDoubleTap(MotionEvent event) {
        Log.e(TAG, "onDoubleTap: ");
        return false;
    }
}
