// Stand-in for media3's DefaultMediaCodecAdapterFactory under its short name (the app carries a renamed media3 copy):
// the codec adapter factory the renderers factory builds from the context and hands to the video and audio renderer
// builders and to its last renderer g_2. Adapters come from the served DefaultMediaCodecAdapterFactory.
package m2;

import android.content.Context;

import androidx.media3.exoplayer.mediacodec.DefaultMediaCodecAdapterFactory;
import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter;

import java.io.IOException;

public final class b implements MediaCodecAdapter.Factory {
    private final DefaultMediaCodecAdapterFactory factory;

    public b(Context context) {
        this.factory = new DefaultMediaCodecAdapterFactory(context);
    }

    @Override
    public MediaCodecAdapter createAdapter(MediaCodecAdapter.Configuration configuration) throws IOException {
        return factory.createAdapter(configuration);
    }
}
