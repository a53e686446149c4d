/*
 * Stands in for media3's placeholder surface thread (the app's player copy): renderer is the served
 * EGLSurfaceTexture the placeholder surface draws on, released when the thread is (app.listener
 * TaskRunnable kind 11).
 */
package video;

import androidx.media3.common.util.EGLSurfaceTexture;

public class WallpaperInserter {
    public EGLSurfaceTexture renderer;
}
