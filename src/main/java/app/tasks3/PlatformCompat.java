/*
 * Static one-line wrappers over platform APIs from newer Android releases. They build WindowInsets
 * with chosen inset types, turn on TLS session tickets for a socket, return the Downloads
 * collection URI and create a RenderNode. Each method forwards its arguments unchanged and adds no
 * checks of its own, so callers must already be running on a release that has these APIs.
 */
package app.tasks3;

import android.graphics.Insets;
import android.graphics.RenderNode;
import android.net.Uri;
import android.net.ssl.SSLSockets;
import android.provider.MediaStore;
import android.view.WindowInsets;

import javax.net.ssl.SSLSocket;

public abstract class PlatformCompat {

    public static void applyMandatorySystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setMandatorySystemGestureInsets(insets);
    }

    public static WindowInsets.Builder newInsetsBuilderFrom(WindowInsets windowInsets) {
        return new WindowInsets.Builder(windowInsets);
    }

    public static WindowInsets.Builder newInsetsBuilder() {
        return new WindowInsets.Builder();
    }

    public static void applyStableInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setStableInsets(insets);
    }

    public static void enableSessionTickets(SSLSocket sSLSocket) {
        // Session tickets let later connections to the same server resume the TLS session without
        // a full handshake.
        SSLSockets.setUseSessionTickets(sSLSocket, true);
    }

    public static Uri getDownloadsContentUri() {
        // "external" names the primary external storage volume.
        return MediaStore.Downloads.getContentUri("external");
    }

    public static void applySystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemGestureInsets(insets);
    }

    public static void applySystemWindowInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemWindowInsets(insets);
    }

    public static void applyTappableElementInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setTappableElementInsets(insets);
    }

    public static RenderNode createBlurRenderNode() {
        return new RenderNode("BlurViewNode");
    }
}
