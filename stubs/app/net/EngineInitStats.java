/*
 * Stands in for Cronet's engine start-up figures: how long the engine's start-up and its native
 * initialisation took, in milliseconds; -1 until measured.
 */
package app.net;

public class EngineInitStats {
    public int startupDurationMs = -1;
    public int initDurationMs = -1;
}
