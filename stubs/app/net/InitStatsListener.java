/*
 * Stands in for the receiver of Cronet's engine start-up figures, told once both are known.
 */
package app.net;

public interface InitStatsListener {
    void onStatsReady(EngineInitStats stats);
}
