/*
 * Stands in for the status a Cronet Java request reports while it connects: 10 connecting, 12
 * sending the body.
 */
package app.misc;

public final class ProgressTracker {
    public int state;
}
