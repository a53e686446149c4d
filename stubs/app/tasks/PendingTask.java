/*
 * Stand-in for Play services' Task under the name the location settings click uses: it is
 * tasks.PendingTask (success and failure listeners, the served listener types or the app copy's).
 */
package app.tasks;

public class PendingTask extends tasks.PendingTask {
}
