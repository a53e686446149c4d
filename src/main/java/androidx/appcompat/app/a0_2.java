/*
 * One short name for many R8-merged roles (R6): one class with the members its callers use, b_2 the
 * held value typed Object (each caller casts it: the folder of FolderLoadLambda, the KEM engine of the
 * Kyber callers, the editor statement binder, the query field, the upload database helper, the app
 * bar of OpenSourceActivity). Made as a0_2(kind), a0_2(kind, value), a0_2(flags, kind),
 * a0_2(first, second), a0_2(kind, first, second) and a0_2(value). As a web message listener
 * (kinds 3, 4), a scan value listener (kind 22), an image loading listener (kind 21) and a function
 * (apply) it is a plain stand-in: no caller shows the owner's work, so messages and values are taken
 * and the function gives its input back. v(params, publicKey, message, coins) is the IND-CPA
 * encryption of the Kyber copy, a whole engine: the plain stand-in gives an empty ciphertext, so a
 * re-encryption check never matches (implicit rejection). As a Glide model loader factory of the
 * app's registry copy it hands build / teardown on to the served factory of its kind: 18 DataUrlLoader's
 * stream factory, 19 ResourceLoader's Uri factory over the Resources in b_2. As the send page's file chooser
 * callback (kind 24, b_2 the TransferSendFragment) it sends the chosen file through the page's client.
 */
package androidx.appcompat.app;

import android.net.Uri;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.webkit.JavaScriptReplyProxy;
import androidx.webkit.WebMessageCompat;
import androidx.webkit.WebViewCompat;

import com.bumptech.glide.load.model.DataUrlLoader;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.ResourceLoader;

import app.cache.scan.ValueListener;
import cn.talbetor.common.DeviceUtils;
import com.tellevo.file.fragment.TransferSendFragment;
import app.ui2.FileActionCallback3;
import app.ui2.FolderChooserDialog;
import app.ui2.PickerCallback;
import inject.ValueProvider;
import listener.LoadingListener;

public final class a0_2 implements WebViewCompat.WebMessageListener, ValueListener, LoadingListener, FileActionCallback3, PickerCallback, ValueProvider, ModelLoaderFactory {
    public final int a;
    public Object b_2;
    public Object c;

    public a0_2(int kind) {
        this.a = kind;
    }

    public a0_2(int kind, Object value) {
        this.a = kind;
        this.b_2 = value;
    }

    public a0_2(byte flags, int kind) {
        this.a = kind;
    }

    public a0_2(Object first, Object second) {
        this.a = 0;
        this.b_2 = first;
        this.c = second;
    }

    public a0_2(int kind, Object first, Object second) {
        this.a = kind;
        this.c = first;
        this.b_2 = second;
    }

    public a0_2(Object value) {
        this.a = 0;
        this.b_2 = value;
    }

    @Override
    public ModelLoader build(MultiModelLoaderFactory multiFactory) {
        ModelLoaderFactory real = a == 19 ? new ResourceLoader.UriFactory((android.content.res.Resources) b_2)
                : new DataUrlLoader.StreamFactory();
        return real.build(multiFactory);
    }

    @Override
    public void teardown() {
    }

    public Object apply(Object input) {
        return input;
    }

    public byte[] v(int params, byte[] publicKey, byte[] message, byte[] coins) {
        return new byte[0];
    }

    @Override
    public void onPostMessage(WebView view, WebMessageCompat message, Uri sourceOrigin, boolean isMainFrame, JavaScriptReplyProxy replyProxy) {
    }

    @Override
    public void onValue(String value) {
    }

    @Override
    public void onCancel() {
    }

    /** Kind 24, the send page's chooser: the chosen file's folder is where the chooser opens next ("transfer"). */
    @Override
    public void onFileSelected(String path) {
        if (a == 24 && ((TransferSendFragment) b_2).getActivity() != null) {
            DeviceUtils.startTransfer(((TransferSendFragment) b_2).getActivity(), "transfer", path);
        }
    }

    /** Kind 24: the chosen file goes to the peer through the send page's client, as its picker's files do. */
    @Override
    public void onFolderSelected(String path) {
        if (a == 24 && ((TransferSendFragment) b_2).client != null) {
            ((TransferSendFragment) b_2).client.writer.sendPath(path);
        }
    }

    @Override
    public void onDirectoryChanged(FolderChooserDialog dialog) {
    }

    @Override
    public void onFileSelected(FolderChooserDialog dialog, Uri uri) {
    }

    @Override
    public void onPathSelected(FolderChooserDialog dialog, String path) {
        if (c instanceof TextView) {
            ((TextView) c).setText(path);
        }
    }

    @Override
    public Object get() {
        return b_2 instanceof javax.inject.Provider ? ((javax.inject.Provider<?>) b_2).get() : null;
    }
}
