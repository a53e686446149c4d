/*
 * Runs a looper thread that forwards frames from a SurfaceTexture to a handler. run prepares the
 * looper, creates the handler under the lock, sets running and notifies on the lock, then blocks
 * in Looper.loop until the looper quits, clearing both fields afterwards. onFrameAvailable posts
 * frameTask with an 8 ms delay, reads the frame's timestamp and transform matrix, and sends them
 * to the handler as message 2 while the thread is running. The lock guards running and handler,
 * and its notify wakes any thread waiting for the handler to exist.
 */
package app.encoder;

import android.graphics.SurfaceTexture;
import android.os.Looper;
import android.util.Log;

import androidx.appcompat.app.k_2;

import java.lang.ref.WeakReference;

import app.dispatch3.TaskRunner;

public final class TextureEncoderThread implements Runnable, SurfaceTexture.OnFrameAvailableListener {
    /**
     * Guards running and handler; run notifies on it once both are set.
     */
    public final Object lock = new Object();
    public final TaskRunner frameTask = new TaskRunner(17, this);
    /**
     * Allocated on the first frame that passes the running check, then overwritten in place for
     * each later frame, so every message carries the same array.
     */
    public float[] transformMatrix;
    public volatile k_2 handler;
    public boolean running;

    @Override
    public final void onFrameAvailable(SurfaceTexture surfaceTexture) {
        // The delayed task is posted on every frame while a handler exists, before the running check,
        // so it is scheduled even for frames that are not forwarded.
        k_2 handler = this.handler;
        if (handler != null) {
            handler.postDelayed(this.frameTask, 8);
        }
        long timestamp = surfaceTexture.getTimestamp();
        synchronized (this.lock) {
            if (!this.running) {
                return;
            }
            // Read again under the lock so the handler used below belongs to a running thread; run
            // clears it under the same lock when it exits.
            handler = this.handler;
        }
        if (this.transformMatrix == null) {
            this.transformMatrix = new float[16];
        }
        surfaceTexture.getTransformMatrix(this.transformMatrix);
        // Frames with a zero timestamp are only logged and are not forwarded.
        if (timestamp == 0) {
            Log.w("TMEncoder", "got SurfaceTexture with timestamp of 0");
        } else {
            // The 64-bit timestamp is passed as two 32-bit message arguments.
            handler.sendMessage(handler.obtainMessage(2, (int) (timestamp >> 32), (int) timestamp, this.transformMatrix));
        }
    }

    @Override
    public final void run() {
        Looper.prepare();
        synchronized (this.lock) {
            k_2 newHandler;
            newHandler = new k_2(2);
            newHandler.b = new WeakReference(this);
            this.handler = newHandler;
            this.running = true;
            this.lock.notify();
        }
        // Blocks until the looper quits; only then are running cleared and handler nulled, so
        // later frames stop at the running check.
        Looper.loop();
        Log.d("TMEncoder", "Encoder thread exiting");
        synchronized (this.lock) {
            this.running = false;
            this.handler = null;
        }
    }
}
