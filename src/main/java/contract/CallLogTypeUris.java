/*
 * The content Uri of the callLogTypes table of the app's provider, the same Uri as CallLogTypesTable's.
 */
package contract;

import android.net.Uri;

import app.provider.schema.CallLogTypesTable;

public final class CallLogTypeUris {
    public static final Uri CONTENT_URI = CallLogTypesTable.contentUri;

    private CallLogTypeUris() {
    }
}
