// Stand-in for ZXing's Result under the name the callers use: the decoded text, format, raw bytes and metadata
// of a real Result, the metadata keyed by MetadataKey.
package app.barcode;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;

import java.util.EnumMap;
import java.util.Map;

public class DecodeResult {
    public final String text;
    public final BarcodeFormat format;
    public final byte[] rawBytes;
    /** Null when the result has no metadata. */
    public final Map metadata;

    public DecodeResult(Result result) {
        this.text = result.getText();
        this.format = result.getBarcodeFormat();
        this.rawBytes = result.getRawBytes();
        Map<ResultMetadataType, Object> source = result.getResultMetadata();
        if (source == null) {
            this.metadata = null;
        } else {
            Map<MetadataKey, Object> map = new EnumMap<>(MetadataKey.class);
            for (Map.Entry<ResultMetadataType, Object> entry : source.entrySet()) {
                map.put(MetadataKey.from(entry.getKey()), entry.getValue());
            }
            this.metadata = map;
        }
    }
}
