/*
 * The media3 session copy's IMediaController: the binder interface of a connected controller,
 * which the session holds while the controller is connected and releases (y4.i) when it goes.
 */
package androidx.media3.session;

public interface p_2 extends android.os.IInterface {
}
