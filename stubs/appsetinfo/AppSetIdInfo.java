/*
 * Stands in for Play services' AppSetIdInfo under the name the callers use: it is the real one
 * (an ID and its scope).
 */
package appsetinfo;

public class AppSetIdInfo extends com.google.android.gms.appset.AppSetIdInfo {
    public AppSetIdInfo(String id, int scope) {
        super(id, scope);
    }
}
