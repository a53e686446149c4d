// Stands in for WorkManager's OutOfQuotaPolicy under the short name the work database's queries use:
// what an expedited work does when the app has no quota left.
package app.work.constraints;

public enum z_2 {
    RUN_AS_NON_EXPEDITED_WORK_REQUEST, DROP_WORK_REQUEST
}
