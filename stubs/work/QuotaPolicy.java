// Stand-in for WorkManager's OutOfQuotaPolicy under the name the callers use (the app's renamed WorkManager
// copy): what happens to expedited work once the app's quota is used up.
package work;

public enum QuotaPolicy {
    RUN_AS_NON_EXPEDITED_WORK_REQUEST, DROP_WORK_REQUEST
}
