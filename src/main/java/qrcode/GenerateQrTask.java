/*
 * Suspend lambda that makes the QR code of the HTTP server's address for the settings screen:
 * the bitmap (square, at least 256 pixels a side) is made off the main thread, then shown in the
 * screen's httpQrIv, unless a newer request (a larger requestId) has been made in the meantime or
 * the view is gone. A failed encoding is only printed.
 */
package qrcode;

import android.graphics.Bitmap;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.ui2.SettingsFragment;
import qrgen.QrWriter;

public final class GenerateQrTask extends xz.i implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final String url;
    public final SettingsFragment fragment;
    public final int id;

    public GenerateQrTask(String url, SettingsFragment fragment, int id, vz.c_2 continuation) {
        super(2, continuation);
        this.url = url;
        this.fragment = fragment;
        this.id = id;
    }

    @Override
    public final vz.c_2 create(Object obj, vz.c_2 continuation) {
        return new GenerateQrTask(url, fragment, id, continuation);
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        GenerateQrTask task = (GenerateQrTask) create(scopeArg, (vz.c_2) continuationArg);
        rz.u_2 unit = rz.u_2.a;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        FragmentActivity activity = fragment.getActivity();
        if (activity == null || fragment.binding == null) {
            return rz.u_2.a;
        }
        View qrView = fragment.binding.iconImage;
        int size = Math.max(256, qrView.getWidth());
        try {
            Bitmap bitmap = QrWriter.encodeBitmap(url, size, size, null);
            activity.runOnUiThread(() -> {
                if (id == fragment.requestId && fragment.binding != null) {
                    fragment.binding.iconImage.setImageBitmap(bitmap);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rz.u_2.a;
    }
}
