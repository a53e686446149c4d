// Stand-in for media3's ExoPlayer.Builder under its short name (the app carries a renamed media3 copy): the
// settings the audio player service sets before it builds the player v_2 from them: the service as context, the
// audio attributes i (the copy's app.player.e_2) with audio focus handling j, the wake mode k (with its switch l)
// and m, the handling of audio becoming noisy; C is whether the player was already built from it (each setting checks
// it is not, and building sets it).
package i2;

import android.content.Context;

import app.player.e_2;

public final class k_2 {
    public final Context a;
    public e_2 i;
    public boolean j;
    public int k;
    public boolean l;
    public boolean m;
    public boolean C;

    public k_2(Context context) {
        this.a = context;
    }
}
