/*
 * Told about each new wave sample of a WaveLineView.
 */
package app.player;

import app.wave.WaveData;

public interface WaveListener {
    void onUpdate(WaveData data, boolean fromUser);
}
