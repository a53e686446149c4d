/*
 * Returns one of several unrelated values from get(), chosen by the integer fixed at construction.
 * The values are notification image sizes read from system dimension resources, a single-thread
 * executor wrapped to fit a decorator type, a new default instance, a random Base64 identifier, a
 * flag built from the SDK level and a system property, or a class looked up by reflection. Each
 * call recomputes its result, and the instance keeps only the selector. Kind 6 always throws.
 */
package androidx.media3.session;

import android.content.res.Resources;
import android.os.Build;
import android.util.Base64;
import android.util.DisplayMetrics;

import base.ValueSupplier;
import concurrent.FutureExecutorService;
import concurrent.ScheduledServiceDecorator;
import concurrent.ServiceDecorator;
import defaults.DefaultInstance;
import random.SharedRandom;
import util.Constants;

import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class l_2 implements ValueSupplier {
    /**
     * Selects the branch in get(): 0 through 6 have their own cases, and any other value takes the
     * reflective class lookup.
     */
    public final int a;

    public l_2(int kind) {
        this.a = kind;
    }

    @Override // base.ValueSupplier
    public final Object get() {
        switch (this.a) {
            case 0:
                // Largest notification image size; falls back to a density-based default.
                Resources resources = Resources.getSystem();
                int desiredWidth;
                // getIdentifier returns 0 for an unknown name, and getDimensionPixelSize then
                // throws NotFoundException, so any missing dimension sends the whole case to the
                // density fallback.
                try {
                    int resourceId =
                            resources.getIdentifier(
                                    "notification_right_icon_size", "dimen", "android");
                    desiredWidth = resources.getDimensionPixelSize(resourceId);
                    // Before API 31 the result is the largest of three sizes. For example, 64, 128
                    // and 96 give 128.
                    if (Build.VERSION.SDK_INT < 31) {
                        int resourceId2 =
                                resources.getIdentifier(
                                        "notification_media_image_max_height", "dimen", "android");
                        int maxHeight = resources.getDimensionPixelSize(resourceId2);
                        int resourceId3 =
                                resources.getIdentifier(
                                        "notification_media_image_max_width", "dimen", "android");
                        int maxWidth = resources.getDimensionPixelSize(resourceId3);
                        desiredWidth = Integer.max(desiredWidth, maxWidth);
                        desiredWidth = Integer.max(desiredWidth, maxHeight);
                    }
                } catch (Resources.NotFoundException e) {
                    float density = resources.getDisplayMetrics().density;
                    // The fallback scales a fixed dp size by density. At density 2.0 this gives 96
                    // on API 31 and above and 560 below it.
                    desiredWidth = (int) (density * (Build.VERSION.SDK_INT >= 31 ? 48 : 280));
                }

                return desiredWidth;
            case 1:
                // Maximum bitmap size for media metadata; defaults to the screen width.
                Resources resources2 = Resources.getSystem();
                DisplayMetrics displayMetrics = resources2.getDisplayMetrics();
                // The screen width is read before the lookup so it can serve as the default, for
                // example 1080 on a 1080-pixel-wide display.
                int defaultMaxSize = displayMetrics.widthPixels;
                try {
                    int resourceId4 =
                            resources2.getIdentifier(
                                    "config_mediaMetadataBitmapMaxSize", "dimen", "android");
                    return resources2.getDimensionPixelSize(resourceId4);
                } catch (Resources.NotFoundException e2) {
                }

                return defaultMaxSize;
            case 2:
                ExecutorService delegate = Executors.newSingleThreadExecutor();
                // An executor that already has the wanted type is returned as is. Otherwise
                // scheduled executors get the scheduled decorator and all others get the plain
                // one.
                if (delegate instanceof FutureExecutorService) {
                    return delegate;
                } else if (delegate instanceof ScheduledExecutorService) {
                    return new ScheduledServiceDecorator((ScheduledExecutorService) delegate);
                } else {
                    return new ServiceDecorator(delegate);
                }
            case 3:
                return new DefaultInstance();
            case 4:
                // Flag 10 is URL_SAFE plus NO_WRAP. Twelve bytes encode to exactly 16 characters
                // with no padding, since 12 is a multiple of 3.
                byte[] bytes = new byte[12];
                SharedRandom.INSTANCE.nextBytes(bytes);
                String encodedId = Base64.encodeToString(bytes, 10);
                return encodedId;
            case 5:
                // True only above SDK 37 and when the property reads exactly "false".
                // Objects.equals returns false rather than throwing when the property is null.
                return Build.VERSION.SDK_INT > 37 && Objects
                        .equals(Constants.getSystemProperty(
                                "persist.audio.compressed_offload_implicit_aac"),
                                "false");
            case 6:
                throw new IllegalStateException();
            default:
                try {
                    return Class.forName("androidx.media3.effect.DefaultVideoFrameProcessor$Factory$Builder");
                } catch (Exception e3) {
                    // Any lookup failure, such as the class being absent, is rethrown as an
                    // unchecked IllegalStateException with the cause kept.
                    throw new IllegalStateException(e3);
                }
        }
    }
}
