/*
 * The image viewer's drawable of an animated WebP file (the animation library's drawable, which is
 * not served): the frames come from the platform's decoder (ImageDecoder's AnimatedImageDrawable,
 * started at once, from API 28); below that only the first frame is shown. Drawing, bounds, alpha
 * and colour filter go to that drawable.
 */
package webp;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.ImageDecoder;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;

import java.io.File;

import loader.PathLoader;

public final class AnimatedWebpDrawable extends Drawable implements Animatable, Drawable.Callback {
    public final PathLoader loader;
    private Drawable frames;

    public AnimatedWebpDrawable(PathLoader loader) {
        this.loader = loader;
        try {
            if (Build.VERSION.SDK_INT >= 28) {
                frames = ImageDecoder.decodeDrawable(ImageDecoder.createSource(new File(loader.path)));
            } else {
                Bitmap first = BitmapFactory.decodeFile(loader.path);
                frames = first == null ? null : new BitmapDrawable(null, first);
            }
        } catch (Exception e) {
            e.printStackTrace();
            frames = null;
        }
        if (frames != null) {
            frames.setCallback(this);
            setBounds(0, 0, frames.getIntrinsicWidth(), frames.getIntrinsicHeight());
            start();
        }
    }

    @Override
    public void draw(Canvas canvas) {
        if (frames != null) {
            frames.draw(canvas);
        }
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        if (frames != null) {
            frames.setBounds(bounds);
        }
    }

    @Override
    public int getIntrinsicWidth() {
        return frames == null ? -1 : frames.getIntrinsicWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return frames == null ? -1 : frames.getIntrinsicHeight();
    }

    @Override
    public void setAlpha(int alpha) {
        if (frames != null) {
            frames.setAlpha(alpha);
        }
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        if (frames != null) {
            frames.setColorFilter(colorFilter);
        }
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void start() {
        if (frames instanceof Animatable) {
            ((Animatable) frames).start();
        }
    }

    @Override
    public void stop() {
        if (frames instanceof Animatable) {
            ((Animatable) frames).stop();
        }
    }

    @Override
    public boolean isRunning() {
        return frames instanceof Animatable && ((Animatable) frames).isRunning();
    }

    @Override
    public void invalidateDrawable(Drawable who) {
        invalidateSelf();
    }

    @Override
    public void scheduleDrawable(Drawable who, Runnable what, long when) {
        scheduleSelf(what, when);
    }

    @Override
    public void unscheduleDrawable(Drawable who, Runnable what) {
        unscheduleSelf(what);
    }
}
