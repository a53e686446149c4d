/*
 * Holds two shared static timestamps, start and end, both starting at -1.
 */
package app.util3;

public abstract class TimeMarks {

    public static long startTime = -1;
    public static long endTime = -1;
}
