/*
 * Outcome of one Dropbox call: a success with the reply or a failure with the error.
 */
package app.drive.ui;

public abstract class FileLookupOutcome {
}
