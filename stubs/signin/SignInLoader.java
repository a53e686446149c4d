/*
 * Stand-in for Play services' sign-in hub loader under the name the callers use (sign-in is not
 * served): started by the sign-in screen with the set of all clients, it signs none in and reports
 * at once that it is done (a null result), so the screen hands back its result and finishes.
 */
package signin;

import android.content.Context;

import java.util.Set;

public final class SignInLoader extends a2.b<Void> {
    public final Set clients;

    public SignInLoader(Context context, Set clients) {
        super(context);
        this.clients = clients;
    }

    @Override
    protected void onStartLoading() {
        deliverResult(null);
    }
}
