/*
 * Stand-in for the Play services task that the crash reporter's settings executor hands back from
 * submit, under the name the crash handler uses: it is async.SettingsTask (a task completed by
 * hand, which SettingsWaiter waits on).
 */
package app.tasks;

public class SettingsTask extends async.SettingsTask<Object> {
}
