/*
 * Links the crop overlay to the controller's floating windows and reacts to events that arrive
 * through an RxJava Consumer. onCropChanged copies the new crop into selectionRect and sizes the
 * control window to that rectangle, padded by touchThreshold on every side. It then recomputes the
 * anchor position and, while the views are added, applies the layouts of all three windows. accept
 * maps event ids either to show actions or to revealing the confirm and crop buttons.
 */
package app.areaselector;

import android.graphics.RectF;
import android.view.View;
import android.view.ViewManager;
import android.view.WindowManager;
import android.widget.LinearLayout;

import overlay.CropListener;
import io.reactivex.functions.Consumer;

import com.tellevo.file.floatwindow.FakeVideoView;
import com.tellevo.screenrecorder.view.IndicatorLayout;

import app.filechange.PathRenamedEvent;

import tasks.DelayedAction;

public final class OverlayCropHandler implements Consumer<Object>, CropListener, app.crop.CropListener {

    public final AreaSelector controller;

    public OverlayCropHandler(AreaSelector controller) {
        this.controller = controller;
    }

    public void onCropChanged(RectF crop) {
        AreaSelector controller = this.controller;
        ViewManager windowManager = controller.windowManager;
        RectF rectF = controller.selectionRect;
        rectF.set(crop);
        WindowManager.LayoutParams params = controller.controlLayoutParams;
        // Example: a crop from (100,200) to (500,600) with a threshold of 20 puts the control
        // window at (80,180) with a size of 440x440.
        params.x = (int) rectF.left - AreaSelector.touchThreshold;
        params.y = (int) rectF.top - AreaSelector.touchThreshold;
        params.width = ((int) rectF.width()) + (AreaSelector.touchThreshold * 2);
        params.height = ((int) rectF.height()) + (AreaSelector.touchThreshold * 2);
        controller.calculateAnchorPosition(true);
        // Before the views are added, only the params change and updateViewLayout is skipped.
        if (controller.added) {
            windowManager.updateViewLayout((IndicatorLayout) controller.selectorBinding.indicator, controller.fullScreenParams);
            windowManager.updateViewLayout((FakeVideoView) controller.controlBinding.owner, params);
            windowManager.updateViewLayout((LinearLayout) controller.controlPanelBinding.rootLayout, controller.buttonLayoutParams);
        }
    }

    @Override
    public void accept(Object event) {
        // An event that is not a PathRenamedEvent makes this cast throw; ids outside 50001 to
        // 50004 are ignored.
        int id = ((PathRenamedEvent) event).id;
        AreaSelector controller = this.controller;
        if (id == 50001) {
            controller.showSelection();
        } else if (id == 50002) {
            controller.showControls();
        } else if (id == 50003) {
            controller.showSelection();
        } else if (id == 50004) {
            controller.confirmButton.setVisibility(View.VISIBLE);
            // The confirm button is shown first and then hidden again when checkOpenGlSupport
            // returns false for its context.
            if (!AreaSelector.checkOpenGlSupport(controller.confirmButton.getContext())) {
                controller.confirmButton.setVisibility(View.GONE);
            }
            // Once the crop button is shown, a DelayedAction with code 15 is posted on the control
            // view to run 200 ms later.
            controller.cropScreenButton.setVisibility(View.VISIBLE);
            ((FakeVideoView) controller.controlBinding.owner).postDelayed(new DelayedAction(15, controller), 200L);
        }
    }
}
