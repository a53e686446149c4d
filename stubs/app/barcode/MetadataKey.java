// Stand-in for ZXing's ResultMetadataType under the name the callers use: the same keys, by name.
package app.barcode;

import com.google.zxing.ResultMetadataType;

public enum MetadataKey {
    OTHER,
    ORIENTATION,
    BYTE_SEGMENTS,
    ERROR_CORRECTION_LEVEL,
    ISSUE_NUMBER,
    SUGGESTED_PRICE,
    POSSIBLE_COUNTRY,
    UPC_EAN_EXTENSION,
    PDF417_EXTRA_METADATA,
    STRUCTURED_APPEND_SEQUENCE,
    STRUCTURED_APPEND_PARITY;

    /** The key of the same name as ZXing's. */
    public static MetadataKey from(ResultMetadataType type) {
        return valueOf(type.name());
    }
}
