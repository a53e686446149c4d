// Stands in for media3's CryptoInfo under the name the callers use (the app carries its own copy of the player's decoder code):
// the platform crypto info that a secure input buffer is queued with.
package decoder;

import android.media.MediaCodec;

public class SampleCryptoInfo {
    public final MediaCodec.CryptoInfo frameworkInfo = new MediaCodec.CryptoInfo();
}
