/*
 * Stand-in for appcompat's AlertDialog.Builder under the short name n_2, with the random-float
 * helpers that the callers also reach through this name. The dialog values are collected in
 * the j_2 held in c and handed on to appcompat's AlertController.AlertParams when the o_2
 * dialog is created, as AlertDialog.Builder does. The callers spell the builder's methods in
 * two ways (title C or E, message v or y, positive B or D, negative z, create e or k, show E or G).
 * Built from a bitmap loader, a size and a kind, it holds the loader (c) and the size (b_2).
 * Built from an int and an object, it is a plain pair of them (b_2 and c), as the card stack's
 * rewind setting (duration, interpolator; as the library's animation setting it also has a
 * direction, which SwipeScroller reads) and the editor's newline result (shift, text) use it.
 * As okio's watchdog queue (a 1-based binary heap of timeouts, b_2 nodes in the array c, the
 * earliest at 1), q places a node at a position and moves it up, w takes a node out.
 * Built from an owner, a position and kind 21 or 24, it is the remote server list's item menu
 * (edit or delete the pressed server). Built from a byte and kind 3, it is the image generator's
 * picture request (the spec app.imaging.ImageSpec in c), which show renders.
 */
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;
import android.view.ContextThemeWrapper;

public class n_2 implements cardstack.SwipeDirectionSource, e2.c_2, DialogInterface.OnClickListener {

    /** The dialog values (a j_2), or the object of a pair. */
    public Object c;
    /** The int of a pair. */
    public int b_2;
    private final int theme;

    public n_2(Context context) {
        this.theme = AlertDialog.resolveDialogTheme(context, 0);
        this.c = new j_2(new ContextThemeWrapper(context, theme));
    }

    /** The card stack setting's swipe direction. */
    public swipe.Direction direction;

    @Override
    public swipe.Direction getDirection() {
        return this.direction;
    }

    /** A pair of value (b_2) and object (c). */
    public n_2(int value, Object object) {
        this.theme = 0;
        this.b_2 = value;
        this.c = object;
    }

    /** Kind of the remote list's item-menu callback (21 or 24); 0 for the other roles. */
    private int menuKind;

    /**
     * The item menu of a long-pressed remote server (kind 21: app.ui3.RemoteItemLongClickListener,
     * 24: app.callbacks.RemoteMenuLongClickListener): the owner (c) and the pressed position (b_2).
     */
    public n_2(Object owner, int position, int kind) {
        this.theme = 0;
        this.c = owner;
        this.b_2 = position;
        this.menuKind = kind;
    }

    /**
     * The remote item menu's choice (R.array.remoteMenu): 0 edits the pressed server in the form
     * of its protocol, 1 asks before deleting it.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        ((MenuOwner) c).onMenuChoice(b_2, which);
    }

    /** The owner of the remote item menu: handles the choice for the pressed position. */
    public interface MenuOwner {
        void onMenuChoice(int position, int which);
    }

    /** The picture request of the image generator (kind 3): a new spec in c, filled by its builder. */
    public n_2(byte unused, int kind) {
        this.theme = 0;
        this.c = new app.imaging.ImageSpec();
    }

    /**
     * As a dialog builder, show() is G() (creates and shows the dialog); the builder subclasses
     * return their own dialog types. As the picture request (kind 3) it renders the picture: the
     * image generator library behind it is not served and what its generators draw can't be
     * recovered from the tree, so it is a plain one-colour picture of the spec's size (its colour,
     * or dark grey), handed to the spec's listener (content).
     */
    public Object show() {
        if (c instanceof app.imaging.ImageSpec) {
            app.imaging.ImageSpec spec = (app.imaging.ImageSpec) c;
            android.graphics.Bitmap picture = android.graphics.Bitmap.createBitmap(spec.width, spec.height,
                    android.graphics.Bitmap.Config.ARGB_8888);
            picture.eraseColor(spec.color != 0 ? spec.color : android.graphics.Color.DKGRAY);
            if (spec.content instanceof bitmaploader.BitmapListener) {
                ((bitmaploader.BitmapListener) spec.content).onBitmapReady(null, picture);
            }
            return picture;
        }
        return G();
    }

    /**
     * The audio player session's bitmap loader bounded by a size: the wrapped loader (c) and the
     * largest bitmap size (b_2); kind names the wrapper.
     */
    public n_2(e2.c_2 loader, int maxBitmapSize, int kind) {
        this.theme = 0;
        this.b_2 = maxBitmapSize;
        this.c = loader;
    }

    /** The bounded loader's load of a media item's artwork: handed on to the wrapped loader c. */
    @Override
    public com.google.common.util.concurrent.ListenableFuture a(app.playback.m0_2 metadata) {
        return ((e2.c_2) c).a(metadata);
    }

    /** The bounded loader's load from a Uri: handed on to the wrapped loader c. */
    @Override
    public com.google.common.util.concurrent.ListenableFuture i(android.net.Uri uri) {
        return ((e2.c_2) c).i(uri);
    }

    /** The bounded loader's decode of bytes: handed on to the wrapped loader c. */
    @Override
    public com.google.common.util.concurrent.ListenableFuture j(byte[] data) {
        return ((e2.c_2) c).j(data);
    }

    private j_2 params() {
        return (j_2) c;
    }

    /** Sets the title from a string resource. */
    public void C(int titleId) {
        j_2 p = params();
        p.e = p.a.getText(titleId);
    }

    /** Sets the title from a string resource. */
    public void E(int titleId) {
        C(titleId);
    }

    /** Sets the message from a string resource. */
    public void v(int messageId) {
        j_2 p = params();
        p.g = p.a.getText(messageId);
    }

    /** Sets the message from a string resource. */
    public void y(int messageId) {
        v(messageId);
    }

    /** Sets the positive button. */
    public void B(int textId, DialogInterface.OnClickListener listener) {
        j_2 p = params();
        p.h = p.a.getText(textId);
        p.i = listener;
    }

    /** Sets the positive button. */
    public void D(int textId, DialogInterface.OnClickListener listener) {
        B(textId, listener);
    }

    /** Sets the negative button. */
    public void z(int textId, DialogInterface.OnClickListener listener) {
        j_2 p = params();
        p.j = p.a.getText(textId);
        p.k = listener;
    }

    /** Creates the dialog. */
    public o_2 e() {
        j_2 p = params();
        o_2 dialog = new o_2(p.a, theme);
        AlertController.AlertParams ap = new AlertController.AlertParams(p.a);
        ap.mIconId = p.c;
        ap.mIcon = p.d;
        ap.mTitle = p.e;
        ap.mMessage = p.g;
        ap.mPositiveButtonText = p.h;
        ap.mPositiveButtonListener = p.i;
        ap.mNegativeButtonText = p.j;
        ap.mNegativeButtonListener = p.k;
        ap.mNeutralButtonText = p.l;
        ap.mNeutralButtonListener = p.m;
        ap.mItems = p.r;
        ap.mOnClickListener = p.t;
        ap.mView = p.u;
        ap.mIsSingleChoice = p.x;
        ap.mCheckedItem = p.y;
        ap.mCheckedItems = p.v;
        ap.mIsMultiChoice = p.w;
        ap.mOnCheckboxClickListener = p.z;
        ap.apply(dialog.a);
        dialog.setCancelable(p.n);
        if (p.n) {
            dialog.setCanceledOnTouchOutside(true);
        }
        dialog.setOnDismissListener(p.p);
        return dialog;
    }

    /** Creates the dialog. */
    public o_2 k() {
        return e();
    }

    /** Creates and shows the dialog. */
    public o_2 E() {
        o_2 dialog = e();
        dialog.show();
        return dialog;
    }

    /** Creates and shows the dialog. */
    public o_2 G() {
        return E();
    }

    /** A random float from min (inclusive) to max (exclusive). */
    public static float p(float min, float max) {
        return min + (float) Math.random() * (max - min);
    }

    /** A random float from min (inclusive) to max (exclusive). */
    public static float u(float min, float max) {
        return p(min, max);
    }

    /** A random float from 0 (inclusive) to max (exclusive). */
    public static float o(float max) {
        return p(0f, max);
    }

    /** A random float from 0 (inclusive) to max (exclusive). */
    public static float t(float max) {
        return o(max);
    }

    /** The bounded bitmap loader's load of a Uri, handed on to the wrapped loader (c). */
    public com.google.common.util.concurrent.ListenableFuture r(android.net.Uri uri) {
        return ((e2.c_2) c).i(uri);
    }

    /** The bounded bitmap loader's decode of bytes, handed on to the wrapped loader (c). */
    public com.google.common.util.concurrent.ListenableFuture u(byte[] data) {
        return ((e2.c_2) c).j(data);
    }

    /**
     * The bounded bitmap loader's load for a media item's metadata: null, media3's answer for
     * metadata with no artwork, since the stand-in metadata carries no artwork bytes or Uri.
     */
    public com.google.common.util.concurrent.ListenableFuture f(media.meta.MediaInfo metadata) {
        return null;
    }

    /** A node of the heap: when it times out, and its position in the heap. */
    public interface HeapNode {
        long heapKey();

        int heapIndex();

        void setHeapIndex(int index);
    }

    /** Puts node at index and moves it up past every parent that times out later. */
    public void q(int index, HeapNode node) {
        Object[] nodes = (Object[]) c;
        while (index > 1) {
            int parent = index >> 1;
            HeapNode above = (HeapNode) nodes[parent];
            if (above.heapKey() - node.heapKey() <= 0) {
                break;
            }
            nodes[index] = above;
            above.setHeapIndex(index);
            index = parent;
        }
        nodes[index] = node;
        node.setHeapIndex(index);
    }

    /** Takes node out of the heap; the last node fills its place and is moved down or up. */
    public void w(HeapNode node) {
        Object[] nodes = (Object[]) c;
        int index = node.heapIndex();
        int last = b_2;
        HeapNode moved = (HeapNode) nodes[last];
        nodes[last] = null;
        b_2 = last - 1;
        node.setHeapIndex(-1);
        if (index == last) {
            return;
        }
        int size = b_2;
        while (true) {
            int child = index << 1;
            if (child > size) {
                break;
            }
            if (child < size && ((HeapNode) nodes[child + 1]).heapKey() - ((HeapNode) nodes[child]).heapKey() < 0) {
                child++;
            }
            HeapNode below = (HeapNode) nodes[child];
            if (moved.heapKey() - below.heapKey() <= 0) {
                break;
            }
            nodes[index] = below;
            below.setHeapIndex(index);
            index = child;
        }
        q(index, moved);
    }

    /** The key-block step of the hidden-strings role; not written, as hidden strings are not decoded. */
    public void a(int block, byte[] key) {
        throw new UnsupportedOperationException("hidden strings are not decoded");
    }
}
