/*
 * Keeps an o1_2 controller in step with the SurfaceHolder it currently tracks in field B. On
 * creation the surface goes into the controller's A and is reported with its frame size. A size
 * change reaches the remote session only when P() is at least 8, and also goes to T0. On
 * destruction A is cleared and a zero size is reported. The holder callbacks ignore any holder
 * other than B, and the texture callbacks only null-check the controller.
 */
package androidx.media3.session;

import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.view.SurfaceHolder;
import android.view.TextureView;

public final class n1_2 implements SurfaceHolder.Callback, TextureView.SurfaceTextureListener {
    public final o1_2 a;

    public n1_2(o1_2 controller) {
        this.a = controller;
    }

    @Override // android.view.TextureView.SurfaceTextureListener
    public final void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int i, int i2) {
        this.a.getClass();
    }

    @Override // android.view.TextureView.SurfaceTextureListener
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        this.a.getClass();
        // Returning true lets the TextureView release the SurfaceTexture itself.
        return true;
    }

    @Override // android.view.TextureView.SurfaceTextureListener
    public final void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int i, int i2) {
        this.a.getClass();
    }

    @Override // android.view.TextureView.SurfaceTextureListener
    public final void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }

    @Override // android.view.SurfaceHolder.Callback
    public final void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
        o1_2 controller = this.a;
        // Callbacks from a holder that has been replaced, or that arrive while disconnected, are
        // dropped.
        if (controller.B != surfaceHolder || !controller.isConnected()) {
            return;
        }
        // The remote size call is sent only when P() is at least 8. T0 runs either way.
        if (this.a.P() >= 8) {
            this.a.r(new m1_2(this, width, height));
        }
        this.a.T0(width, height);
    }

    @Override // android.view.SurfaceHolder.Callback
    public final void surfaceCreated(SurfaceHolder surfaceHolder) {
        o1_2 controller = this.a;
        if (controller.B != surfaceHolder) {
            return;
        }
        controller.A = surfaceHolder.getSurface();
        Rect surfaceFrame = surfaceHolder.getSurfaceFrame();
        // The new surface goes to r1 before T0 gets the size, both using the holder's frame.
        this.a.r1(this.a.A, surfaceFrame.width(), surfaceFrame.height());
        this.a.T0(surfaceFrame.width(), surfaceFrame.height());
    }

    @Override // android.view.SurfaceHolder.Callback
    public final void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        o1_2 controller = this.a;
        if (controller.B != surfaceHolder) {
            return;
        }
        // A is cleared before r1 runs, so the controller no longer holds the destroyed surface
        // during the zero-size reports.
        controller.A = null;
        this.a.r1(null, 0, 0);
        this.a.T0(0, 0);
    }
}
