package codec;

import app.core2.FragmentMemoryBinding;

import java.io.IOException;

/**
 * Makes the codec adapter for one codec configuration (media3's MediaCodecAdapter.Factory, as
 * app.scan.FolderScanner implements it): the configuration carries the codec info, format,
 * surface, crypto and session; the adapter owns the codec it creates.
 */
public interface CodecAdapterFactory {
    Object createCodec(FragmentMemoryBinding configuration) throws IOException;
}
