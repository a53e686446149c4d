/*
 * Decodes a JPEG 2000 file at a path into a Bitmap through JP2Decoder and names itself
 * "jp2_decoder_socket".
 */
package com.tellevo.file.service;

import android.graphics.Bitmap;
import android.util.Log;

import com.gemalto.jp2.JP2Decoder;

import decoder.service.DecoderService;

public final class Jp2DecoderService extends DecoderService {

    @Override
    public final String getServiceName() { return "jp2_decoder_socket"; }

    @Override
    public final Bitmap decodeBitmap(String path) {
        // Failures in construction or decoding, of any Throwable type, are logged with the path
        // and return null.
        try {
            JP2Decoder decoder = new JP2Decoder(path);
            return decoder.decode();
        } catch (Throwable th) {
            th.printStackTrace();
            Log.e("Jp2DecoderService", "decode error for path: ".concat(path), th);
            return null;
        }
    }
}
