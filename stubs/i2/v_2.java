// Stand-in for media3's ExoPlayerImpl under its short name (the app carries a renamed media3 copy): the served
// ExoPlayer built from the settings of the builder k_2, which every Player call hands on to. L0 sets the repeat mode;
// n0 is the copy's media metadata of the current item, which nothing here fills (empty).
package i2;

import androidx.media3.common.AudioAttributes;
import androidx.media3.common.ForwardingPlayer;
import androidx.media3.exoplayer.ExoPlayer;

import app.player.m0_2;
import app.player.n0_2;

public final class v_2 extends ForwardingPlayer {
    public n0_2 n0 = new n0_2(new m0_2());

    public v_2(k_2 builder) {
        super(build(builder));
    }

    private static ExoPlayer build(k_2 builder) {
        ExoPlayer.Builder exo = new ExoPlayer.Builder(builder.a);
        if (builder.i != null) {
            AudioAttributes attributes = new AudioAttributes.Builder()
                    .setContentType(builder.i.a)
                    .setFlags(builder.i.b)
                    .setUsage(builder.i.c)
                    .setAllowedCapturePolicy(builder.i.d)
                    .setSpatializationBehavior(builder.i.e)
                    .build();
            exo.setAudioAttributes(attributes, builder.j);
        }
        exo.setHandleAudioBecomingNoisy(builder.m);
        exo.setWakeMode(builder.k);
        return exo.build();
    }

    /** Sets the repeat mode (0 off, 1 one, 2 all). */
    public void L0(int repeatMode) {
        setRepeatMode(repeatMode);
    }
}
