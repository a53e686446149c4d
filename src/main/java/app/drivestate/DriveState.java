/*
 * The features a Drive listing shows (DriveViewModel publishes its defaultState and trashState
 * as these); app.filebrowser2.FeatureSet is the class that carries them.
 */
package app.drivestate;

public interface DriveState {
}
