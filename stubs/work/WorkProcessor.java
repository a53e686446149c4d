// Stand-in for WorkManager's Processor under another name the callers use (the app's renamed WorkManager copy):
// the same processor as work.Processor.
package work;

public class WorkProcessor extends Processor {
}
