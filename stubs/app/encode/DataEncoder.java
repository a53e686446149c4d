// Stands in for Glide's encoder (com.bumptech.glide.load.Encoder.encode) under the name and member name the callers use: writes the data to the file, true on success.
package app.encode;

import java.io.File;

public interface DataEncoder {
    boolean writeToFile(Object data, File file, DecodeOptions options);
}
