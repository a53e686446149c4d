/*
 * Request manager subclass that makes the request builders it hands out GlideRequestBuilder and
 * the options it stores GlideRequestOptions, so callers can use the typed methods without casting.
 * j is where builders are created here; the other methods cast what l or the superclass return.
 */
package app.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.d_2;
import com.bumptech.glide.q_2;
import com.bumptech.glide.s_2;

import java.io.File;

import app.scan.Credentials;
import app.scan.FolderScanner;

import ta.e_2;

public final class ImageRequests extends s_2 {
    public ImageRequests(d_2 glide, Credentials glideManager, FolderScanner treeNode, Context context) {
        super(glide, glideManager, treeNode, context);
    }

    @Override
    public final q_2 j(Class cls) {
        // Passes the superclass fields a and b along with this manager and the requested class.
        return new GlideRequestBuilder(this.a, this, cls, this.b);
    }

    @Override
    public final q_2 k() {
        return (GlideRequestBuilder) super.k();
    }

    @Override
    public final q_2 l() {
        // Drawable-typed builder; loadResourceId, loadObject and loadString all start from it.
        return (GlideRequestBuilder) j(Drawable.class);
    }

    @Override
    public final q_2 o(Uri uri) {
        return (GlideRequestBuilder) super.o(uri);
    }

    @Override
    public final q_2 p(File file) {
        return (GlideRequestBuilder) super.p(file);
    }

    @Override
    public final void s(e_2 options) {
        // Options of another type are passed through F on a fresh GlideRequestOptions, so only
        // this type reaches super.s from here.
        if (options instanceof GlideRequestOptions) {
            super.s(options);
        } else {
            super.s(new GlideRequestOptions().F(options));
        }
    }

    public final GlideRequestBuilder asBitmapRequest() {
        return (GlideRequestBuilder) super.k();
    }

    public final GlideRequestBuilder loadUri(Uri uri) {
        return (GlideRequestBuilder) super.o(uri);
    }

    public final GlideRequestBuilder loadResourceId(Integer num) {
        return (GlideRequestBuilder) l().O(num);
    }

    public final GlideRequestBuilder loadObject(Object obj) {
        return (GlideRequestBuilder) ((GlideRequestBuilder) l()).Q(obj);
    }

    public final GlideRequestBuilder loadString(String str) {
        return (GlideRequestBuilder) ((GlideRequestBuilder) l()).Q(str);
    }
}
