// Stands in for WorkManager's Result.Retry under a short name: the work is to be tried again.
package l7;

public final class o_2 extends q_2 {
}
