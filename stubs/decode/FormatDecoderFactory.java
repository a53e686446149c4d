// Stands in for zxing-android-embedded's DefaultDecoderFactory under the name the callers use: a decoder for the formats given in
// formats (the callers' code format constants, matched to ZXing's BarcodeFormat by name), handed on to the real factory.
package decode;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.journeyapps.barcodescanner.Decoder;
import com.journeyapps.barcodescanner.DecoderFactory;
import com.journeyapps.barcodescanner.DefaultDecoderFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public class FormatDecoderFactory implements DecoderFactory {
    /** The formats to decode; null or empty means every format. */
    public Collection formats;

    /** The constructor with its defaults taken (no character set, normal scan); the arguments are the default markers. */
    public FormatDecoderFactory(char unused, int defaultsMask) {
    }

    @Override
    public Decoder createDecoder(Map<DecodeHintType, ?> baseHints) {
        List<BarcodeFormat> barcodeFormats = null;
        if (formats != null && !formats.isEmpty()) {
            barcodeFormats = new ArrayList<>();
            for (Object format : formats) {
                barcodeFormats.add(format instanceof BarcodeFormat ? (BarcodeFormat) format : BarcodeFormat.valueOf(String.valueOf(format)));
            }
        }
        return new DefaultDecoderFactory(barcodeFormats, null, null, 0).createDecoder(baseHints);
    }
}
