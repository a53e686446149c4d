/*
 * Stands in for one of Glide's context-bound model loaders under the name the callers use (the app
 * carries its own copy of Glide's loaders): made from a context and a kind (0 or 1, the data type
 * it loads, chosen by the factory that builds it); it holds both. No caller reaches a member.
 */
package loaders;

import android.content.Context;

public final class ContextLoader implements Loader {
    public final Context context;
    public final int kind;

    public ContextLoader(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }
}
