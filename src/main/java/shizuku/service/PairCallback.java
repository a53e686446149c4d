/*
 * Receives two int ids; ListenerCallback calls it with its stored firstId and secondId.
 */
package shizuku.service;

public interface PairCallback {
    void onPair(int firstId, int secondId);
}
