/*
 * Decodes the file at a path into a Bitmap through AvifUtils.loadAvif and names itself
 * "avif_decoder_socket".
 */
package com.tellevo.file.service;

import android.graphics.Bitmap;
import android.util.Log;

import cn.talbetor.common.AvifUtils;

import decoder.service.DecoderService;

public final class AvifDecoderService extends DecoderService {

    @Override
    public final String getServiceName() { return "avif_decoder_socket"; }

    @Override
    public final Bitmap decodeBitmap(String path) {
        // Any Throwable is caught, logged with the path and turned into null, so callers must
        // handle null.
        try {
            return AvifUtils.loadAvif(path);
        } catch (Throwable th) {
            th.printStackTrace();
            Log.e("AvifDecoderService", "decode error for path: ".concat(path), th);
            return null;
        }
    }
}
