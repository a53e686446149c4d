// Stands in for WorkManager's ListenableWorker.Result under a short name: how a worker ended.
package l7;

public abstract class q_2 {
}
