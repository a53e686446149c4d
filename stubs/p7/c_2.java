/*
 * Stand-in for WorkManager's ConstraintsState under its short name c_2: the state of a work spec's
 * constraints (met or not met) as the constraint trackers send it on; callers only hand it on.
 */
package p7;

public abstract class c_2 {
}
