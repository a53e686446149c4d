package loading;

import android.view.MotionEvent;

/**
 * Text selection in the code editor: whether selecting is on, starting the selection mode, a touch
 * that moves the selection, the handle position changing, and the selection UI closing.
 */
public interface PickerListener {
    boolean isEnabled();

    void startSelection();

    void handleTouchSelection(MotionEvent event);

    void onPositionChanged(int position);

    void onDismiss();
}
