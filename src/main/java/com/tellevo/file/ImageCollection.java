package com.tellevo.file;

import android.view.View;

import asn1.Asn1Primitive;
import asn1.DefiniteLengthStream;
import asn1.LoadableObject;
import asn1.ProgressListener;

import cn.talbetor.common.AppUtils;

import java.io.IOException;
import java.util.Arrays;

import org.bouncycastle.asn1.DLBitString;

/**
 * Settings row "Rate this app": opens the app's page in the store app (market: link), if one can
 * handle it.
 * The same name also stands for a primitive BIT STRING being read by the app's ASN.1 stream copy
 * (Bouncy Castle's DLBitStringParser, built over its definite-length stream): loadedObject reads
 * the pad-bits byte and the bits and gives them as the served DLBitString.
 */
public final class ImageCollection implements View.OnClickListener, LoadableObject {
    public final SettingActivity activity;
    public final DefiniteLengthStream stream;

    public ImageCollection(SettingActivity activity) {
        this.activity = activity;
        this.stream = null;
    }

    public ImageCollection(DefiniteLengthStream stream) {
        this.activity = null;
        this.stream = stream;
    }

    @Override
    public final void onClick(View view) {
        AppUtils.openMarket(this.activity, this.activity.getPackageName());
    }

    @Override
    public Asn1Primitive loadedObject() throws IOException {
        byte[] content = stream.toByteArray();
        return new ProgressListener.Value(new DLBitString(Arrays.copyOfRange(content, 1, content.length), content[0]));
    }

    @Override
    public Asn1Primitive toPrimitive() {
        try {
            return loadedObject();
        } catch (IOException e) {
            throw new IllegalStateException(e.getMessage(), e);
        }
    }
}
