/*
 * Decodes a TIFF file at a path into a Bitmap through TiffImage and names itself
 * "tiff_decoder_socket".
 */
package com.tellevo.file.service;

import android.graphics.Bitmap;
import android.util.Log;

import cn.talbetor.common.TiffImage;

import decoder.service.DecoderService;

public final class TiffDecoderService extends DecoderService {

    @Override
    public final String getServiceName() { return "tiff_decoder_socket"; }

    @Override
    public final Bitmap decodeBitmap(String path) {
        // Failures in opening or decoding, of any Throwable type, are logged with the path and
        // return null.
        try {
            TiffImage tiff = new TiffImage(path);
            return tiff.getBitmap();
        } catch (Throwable th) {
            th.printStackTrace();
            Log.e("TiffDecoderService", "decode error for path: ".concat(path), th);
            return null;
        }
    }
}
