/*
 * The sync server's API as the sync view model holds it: the file item handler stores the
 * Retrofit-made service here (app.api.SyncApiService), and the lifecycle callbacks call it as
 * api.RemoteApi.
 */
package sync;

public interface SyncRepository extends api.RemoteApi {
}
