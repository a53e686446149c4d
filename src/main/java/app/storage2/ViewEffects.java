/*
 * Stateless wrappers that forward to Android view, window and job APIs with a few fixed choices:
 * mirrored edges for blur, expedited always set to true, and a blur-behind radius of 6. The setter
 * helpers change the builder or params passed in and return nothing, so callers keep working with
 * their own object.
 */
package app.storage2;

import android.app.job.JobInfo;
import android.content.ClipData;
import android.graphics.RenderEffect;
import android.graphics.Shader;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;
import android.view.WindowManager;

/**
 * Static helpers around platform APIs: RenderEffect blur, ContentInfo builders,
 * expedited jobs and window blur.
 */
public abstract class ViewEffects {

    public static RenderEffect blurEffect(float rx, float ry) {
        // MIRROR tile mode samples pixels past the edges from reflected content, so the blur has
        // no hard or empty border.
        return RenderEffect.createBlurEffect(rx, ry, Shader.TileMode.MIRROR);
    }

    public static ContentInfo.Builder contentInfoBuilder(ClipData data, int src) {
        return new ContentInfo.Builder(data, src);
    }

    public static void setExpeditedJob(JobInfo.Builder builder) {
        builder.setExpedited(true);
    }

    public static void setContentFlags(ContentInfo.Builder builder, int flags) {
        builder.setFlags(flags);
    }

    public static void setContentLinkUri(ContentInfo.Builder builder, Uri uri) {
        builder.setLinkUri(uri);
    }

    public static void setContentExtras(ContentInfo.Builder builder, Bundle extras) {
        builder.setExtras(extras);
    }

    public static void setBlurBehind(WindowManager.LayoutParams params) {
        // The radius is fixed at 6 pixels; callers cannot choose another.
        params.setBlurBehindRadius(6);
    }
}
