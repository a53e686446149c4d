/*
 * A track handed to the session's worker: the token of one start of its work (WorkManager's
 * StartStopToken, work.WorkSpecId in the worker's spelling).
 */
package app.player;

public class TrackInfo extends work.WorkSpecId {
}
