// Stand-in for WorkManager's StartStopToken under the name the callers use (the app's renamed WorkManager copy):
// the token of one start of a piece of work, which the callers only hand on to the start and stop tasks.
package work;

public class WorkSpecId {
}
