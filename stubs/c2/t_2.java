/*
 * Stand-in for media3's SonicAudioProcessor (speed and pitch) under the short name t_2, as the app's
 * renamed copy of the audio sink sets it up field by field: b the output sample rate asked for (-1
 * for the input's), c the speed, d the pitch, e to h the pending and active input and output
 * formats, k and l the buffers.
 */
package c2;

import androidx.media3.common.audio.AudioProcessor;

import java.nio.ByteBuffer;

public final class t_2 implements n_2 {
    public int b;
    public float c;
    public float d;
    public AudioProcessor.AudioFormat e;
    public AudioProcessor.AudioFormat f;
    public AudioProcessor.AudioFormat g;
    public AudioProcessor.AudioFormat h;
    public ByteBuffer k;
    public ByteBuffer l;
}
