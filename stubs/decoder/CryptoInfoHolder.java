// Stands in for media3's CryptoInfo as other callers spell it (the app carries its own copy of the player's decoder code): the same
// crypto info as SampleCryptoInfo, with its platform info also under the name platformInfo.
package decoder;

import android.media.MediaCodec;

public class CryptoInfoHolder extends SampleCryptoInfo {
    public final MediaCodec.CryptoInfo platformInfo = frameworkInfo;
}
