/*
 * Outcome of the Dropbox space usage call: a success with the usage or a failure with the error.
 */
package app.drive.ui;

public abstract class UsageOutcome {
}
