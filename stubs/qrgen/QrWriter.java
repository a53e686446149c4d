/*
 * Stand-in for zxing-android-embedded's BarcodeEncoder.encodeBitmap for QR codes under the name
 * the callers use: the hints may be keyed by the callers' own copy of ZXing's hint enum and carry
 * its error correction enum, so both are matched to ZXing's by constant name; the bitmap comes
 * from the served BarcodeEncoder.
 */
package qrgen;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.journeyapps.barcodescanner.BarcodeEncoder;

import java.util.EnumMap;
import java.util.Map;

public final class QrWriter {
    private QrWriter() {
    }

    public static Bitmap encodeBitmap(String content, int width, int height, Map hints) throws WriterException {
        EnumMap<EncodeHintType, Object> zxingHints = new EnumMap<>(EncodeHintType.class);
        if (hints != null) {
            for (Object o : hints.entrySet()) {
                Map.Entry entry = (Map.Entry) o;
                Object key = entry.getKey();
                EncodeHintType type = key instanceof EncodeHintType
                        ? (EncodeHintType) key : EncodeHintType.valueOf(((Enum) key).name());
                Object value = entry.getValue();
                if (type == EncodeHintType.ERROR_CORRECTION && value instanceof Enum
                        && !(value instanceof ErrorCorrectionLevel)) {
                    value = ErrorCorrectionLevel.valueOf(((Enum) value).name());
                }
                zxingHints.put(type, value);
            }
        }
        return new BarcodeEncoder().encodeBitmap(content, BarcodeFormat.QR_CODE, width, height, zxingHints);
    }
}
