/*
 * Foreground service that captures the screen once AlphaActivity has the user's screen-capture
 * consent. The start intent carries the consent ("data", the system prompt's result intent), the
 * part of the screen to keep ("rectF", the whole screen when missing) and whether to take a still
 * image ("image") or to record. A still image is saved as PNG under the app's Pictures folder and
 * the service stops; a recording runs into an MP4 under the app's Movies folder until the
 * notification's stop action (or the system) ends the projection. state is 0 while idle and 1
 * while a capture runs.
 */
package capture;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.Image;
import android.media.ImageReader;
import android.media.MediaRecorder;
import android.media.MediaScannerConnection;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowManager;

import com.tellevo.file.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;

public final class CaptureService extends Service {

    public static final String ACTION_STOP = "com.tellevo.file.capture.STOP";

    private static final String TAG = "CaptureService";
    private static final String CHANNEL_ID = "channelCapture";
    private static final int NOTIFICATION_ID = 12345690;

    /** 0 idle, 1 a capture is running. */
    public static volatile int state;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaProjection projection;
    private VirtualDisplay virtualDisplay;
    private ImageReader imageReader;
    private MediaRecorder recorder;
    private File output;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent == null || ACTION_STOP.equals(intent.getAction())) {
            stopCapture();
            return START_NOT_STICKY;
        }
        boolean image = intent.getBooleanExtra("image", false);
        startInForeground(image);
        if (state == 1) {
            return START_NOT_STICKY;
        }
        Intent data = intent.getParcelableExtra("data");
        MediaProjectionManager manager = getSystemService(MediaProjectionManager.class);
        if (data == null || manager == null) {
            stopCapture();
            return START_NOT_STICKY;
        }
        projection = manager.getMediaProjection(Activity.RESULT_OK, data);
        if (projection == null) {
            stopCapture();
            return START_NOT_STICKY;
        }
        projection.registerCallback(new MediaProjection.Callback() {
            @Override
            public void onStop() {
                stopCapture();
            }
        }, handler);
        state = 1;
        DisplayMetrics metrics = new DisplayMetrics();
        ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRealMetrics(metrics);
        RectF rectF = intent.getParcelableExtra("rectF");
        Rect crop = rectF != null ? new Rect() : new Rect(0, 0, metrics.widthPixels, metrics.heightPixels);
        if (rectF != null) {
            rectF.round(crop);
            if (!crop.intersect(0, 0, metrics.widthPixels, metrics.heightPixels) || crop.isEmpty()) {
                crop.set(0, 0, metrics.widthPixels, metrics.heightPixels);
            }
        }
        try {
            if (image) {
                takeStill(metrics, crop);
            } else {
                startRecording(metrics);
            }
        } catch (Exception e) {
            Log.e(TAG, "capture failed", e);
            stopCapture();
        }
        return START_NOT_STICKY;
    }

    private void startInForeground(boolean image) {
        NotificationManager nm = getSystemService(NotificationManager.class);
        if (Build.VERSION.SDK_INT >= 26 && nm != null) {
            nm.createNotificationChannel(new NotificationChannel(CHANNEL_ID, getString(R.string.app_name),
                    NotificationManager.IMPORTANCE_LOW));
        }
        Intent stop = new Intent(this, CaptureService.class).setAction(ACTION_STOP);
        PendingIntent stopIntent = PendingIntent.getService(this, 0, stop,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Notification.Builder builder = Build.VERSION.SDK_INT >= 26
                ? new Notification.Builder(this, CHANNEL_ID) : new Notification.Builder(this);
        builder.setSmallIcon(R.drawable.ic_launcher)
                .setContentTitle(getString(R.string.app_name))
                .setOngoing(true);
        if (!image) {
            builder.addAction(new Notification.Action.Builder(null, getString(android.R.string.cancel), stopIntent).build());
        }
        Notification notification = builder.build();
        if (Build.VERSION.SDK_INT >= 29) {
            startForeground(NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION);
        } else {
            startForeground(NOTIFICATION_ID, notification);
        }
    }

    /** One frame of the whole screen, cropped to crop, saved as PNG. */
    private void takeStill(DisplayMetrics metrics, final Rect crop) {
        final int width = metrics.widthPixels;
        final int height = metrics.heightPixels;
        imageReader = ImageReader.newInstance(width, height, PixelFormat.RGBA_8888, 2);
        imageReader.setOnImageAvailableListener(reader -> {
            Image frame = reader.acquireLatestImage();
            if (frame == null) {
                return;
            }
            reader.setOnImageAvailableListener(null, null);
            Bitmap bitmap;
            try {
                Image.Plane plane = frame.getPlanes()[0];
                ByteBuffer buffer = plane.getBuffer();
                int rowPadding = plane.getRowStride() - plane.getPixelStride() * width;
                Bitmap padded = Bitmap.createBitmap(width + rowPadding / plane.getPixelStride(), height,
                        Bitmap.Config.ARGB_8888);
                padded.copyPixelsFromBuffer(buffer);
                bitmap = Bitmap.createBitmap(padded, crop.left, crop.top, crop.width(), crop.height());
            } finally {
                frame.close();
            }
            saveStill(bitmap);
            stopCapture();
        }, handler);
        virtualDisplay = projection.createVirtualDisplay("capture", width, height, metrics.densityDpi,
                DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR, imageReader.getSurface(), null, handler);
    }

    private void saveStill(Bitmap bitmap) {
        File dir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            return;
        }
        dir.mkdirs();
        File file = new File(dir, "capture_" + System.currentTimeMillis() + ".png");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) {
            Log.e(TAG, "saving " + file + " failed", e);
            return;
        }
        MediaScannerConnection.scanFile(this, new String[]{file.getAbsolutePath()}, null, null);
    }

    /** Records the whole screen (sizes rounded down to even numbers, as encoders want). */
    private void startRecording(DisplayMetrics metrics) throws Exception {
        int width = metrics.widthPixels & ~1;
        int height = metrics.heightPixels & ~1;
        File dir = getExternalFilesDir(Environment.DIRECTORY_MOVIES);
        if (dir == null) {
            throw new IllegalStateException("no storage for the recording");
        }
        dir.mkdirs();
        output = new File(dir, "capture_" + System.currentTimeMillis() + ".mp4");
        recorder = Build.VERSION.SDK_INT >= 31 ? new MediaRecorder(this) : new MediaRecorder();
        recorder.setVideoSource(MediaRecorder.VideoSource.SURFACE);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        recorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
        recorder.setVideoSize(width, height);
        recorder.setVideoFrameRate(30);
        recorder.setVideoEncodingBitRate(6 * 1024 * 1024);
        recorder.setOutputFile(output.getAbsolutePath());
        recorder.prepare();
        virtualDisplay = projection.createVirtualDisplay("capture", width, height, metrics.densityDpi,
                DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR, recorder.getSurface(), null, handler);
        recorder.start();
    }

    private void stopCapture() {
        if (recorder != null) {
            try {
                recorder.stop();
            } catch (Exception e) {
                Log.e(TAG, "stopping the recorder failed", e);
            }
            recorder.release();
            recorder = null;
            if (output != null) {
                MediaScannerConnection.scanFile(this, new String[]{output.getAbsolutePath()}, null, null);
                output = null;
            }
        }
        if (virtualDisplay != null) {
            virtualDisplay.release();
            virtualDisplay = null;
        }
        if (imageReader != null) {
            imageReader.close();
            imageReader = null;
        }
        MediaProjection current = projection;
        projection = null;
        if (current != null) {
            current.stop();
        }
        state = 0;
        stopForeground(true);
        stopSelf();
    }

    @Override
    public void onDestroy() {
        if (state == 1) {
            stopCapture();
        }
        super.onDestroy();
    }
}
