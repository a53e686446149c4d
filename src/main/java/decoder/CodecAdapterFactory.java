/*
 * Makes the codec adapter for a codec configuration (codec info, format, surface, crypto and
 * callback handler).
 */
package decoder;

import java.io.IOException;

import app.core2.FragmentMemoryBinding;

public interface CodecAdapterFactory {
    CodecAdapter createCodecAdapter(FragmentMemoryBinding config) throws IOException;
}
