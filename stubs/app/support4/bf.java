// Stand-in for Play services' GoogleSignIn and its GoogleSignInClient under the short name bf: a gets the client for
// the options, d signs it out, b reads the signed-in account from a sign-in result. Each hands on to the real sign-in
// library and gives its task as the app's kj.q_2.
package app.support4;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.tasks.Task;

import kj.q_2;

public final class bf {
    private final GoogleSignInClient client;

    private bf(GoogleSignInClient client) {
        this.client = client;
    }

    public static bf a(Activity activity, GoogleSignInOptions options) {
        return new bf(GoogleSignIn.getClient(activity, options));
    }

    public q_2 d() {
        return handOn(client.signOut());
    }

    public static q_2 b(Intent data) {
        return handOn(GoogleSignIn.getSignedInAccountFromIntent(data));
    }

    private static q_2 handOn(Task<?> task) {
        q_2 result = new q_2();
        task.addOnCompleteListener(done -> {
            if (done.isCanceled()) {
                result.cancel();
            } else if (done.getException() != null) {
                result.setException(done.getException());
            } else {
                result.o(done.getResult());
            }
        });
        return result;
    }
}
