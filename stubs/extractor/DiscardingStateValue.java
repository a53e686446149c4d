/*
 * Stand-in for media3's DiscardingTrackOutput (the app carries its own copy of the extractors) under
 * the name the callers use: a track output that keeps nothing, given for every track by an output
 * that only wants the extractor to run.
 */
package extractor;

public final class DiscardingStateValue implements StateValue {
}
