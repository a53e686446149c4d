/*
 * A Play services API client under the name the location client extends, as a plain stand-in
 * (no Play services connection is made here): it keeps what it was made with.
 */
package app.api;

import android.content.Context;

import androidx.fragment.app.o0;

import app.holder.TypedHolder;

public class ApiClientBase {
    public final Context context;
    public final o0 host;
    public final TypedHolder api;
    public final Options options;
    public final ClientCallbacks clientCallbacks;

    public ApiClientBase(Context context, o0 host, TypedHolder api, Options options, ClientCallbacks clientCallbacks) {
        this.context = context;
        this.host = host;
        this.api = api;
        this.options = options;
        this.clientCallbacks = clientCallbacks;
    }
}
