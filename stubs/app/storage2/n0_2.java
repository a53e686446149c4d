/*
 * Stand-in for media3's SilenceSkippingAudioProcessor under the short name n0_2, as the app's renamed
 * copy of the audio sink puts it first of the two fixed processors of its chain (before the speed and
 * pitch processor c2.t_2): the served processor, held in real.
 */
package app.storage2;

import androidx.media3.exoplayer.audio.SilenceSkippingAudioProcessor;

public final class n0_2 implements c2.n_2 {
    public final SilenceSkippingAudioProcessor real = new SilenceSkippingAudioProcessor();
}
