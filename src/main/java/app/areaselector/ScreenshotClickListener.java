/*
 * Click handler that starts AlphaActivity with the selected area. It copies the overlay's current
 * crop rectangle into the controller's selectionRect. It sends that rectangle as the "rectF"
 * extra, with "image" set to true.
 */
package app.areaselector;

import android.content.Context;
import android.content.Intent;
import android.graphics.RectF;
import android.view.View;

import com.tellevo.file.vFISHv;
import com.tellevo.file.activity.AlphaActivity;
import com.tellevo.screenrecorder.view.CaptureOverlayView;

public final class ScreenshotClickListener implements View.OnClickListener {
    public final AreaSelector controller;

    public ScreenshotClickListener(AreaSelector controller) {
        this.controller = controller;
    }

    @Override
    public final void onClick(View view) {
        AreaSelector controller = this.controller;
        RectF rectF = controller.selectionRect;
        rectF.set(((CaptureOverlayView) controller.selectorBinding.overlay).getCropViewRect());
        Context context = vFISHv.getInstance();
        Intent intent = new Intent(context, AlphaActivity.class);
        // NEW_TASK lets startActivity succeed even when the context is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("rectF", rectF);
        intent.putExtra("image", true);
        context.startActivity(intent);
    }
}
