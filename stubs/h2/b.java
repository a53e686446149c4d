/*
 * Stand-in for media3's CryptoInfo under the short name b: the encryption data of one sample; i
 * is the framework MediaCodec.CryptoInfo that a secure input buffer is queued with.
 */
package h2;

import android.media.MediaCodec;

public final class b {
    public final MediaCodec.CryptoInfo i = new MediaCodec.CryptoInfo();
}
