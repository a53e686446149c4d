// Stand-in for ZXing embedded's rotation callback of CameraPreview (its inner class) under the
// name the callers use: view is the camera preview; a change of display rotation restarts the
// preview 250 ms later, so the camera opens again in the new orientation (the library's own
// rotationChanged is private).
package preview;

import android.view.View;

import com.journeyapps.barcodescanner.CameraPreview;
import com.journeyapps.barcodescanner.RotationCallback;

public class PreviewHolder implements RotationCallback {
    public final View view;

    public PreviewHolder(View view) {
        this.view = view;
    }

    @Override
    public void onRotationChanged(int rotation) {
        view.postDelayed(() -> {
            if (view instanceof CameraPreview) {
                CameraPreview preview = (CameraPreview) view;
                if (preview.isPreviewActive()) {
                    preview.pause();
                    preview.resume();
                }
            }
        }, 250L);
    }
}
