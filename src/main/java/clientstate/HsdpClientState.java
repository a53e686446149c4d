/*
 * Watches the users the HTTP server reports while an access request is shown (kind 3,
 * AccessConfirmActivity): once the user asking is reported again, the request was answered
 * elsewhere, so the confirm screen closes.
 */
package clientstate;

import android.text.TextUtils;

import com.tellevo.file.activity.AccessConfirmActivity;
import com.tellevo.file.httpserver.User;

import io.reactivex.functions.Consumer;

public final class HsdpClientState implements Consumer<Object> {
    public final int kind;
    public final AccessConfirmActivity activity;

    public HsdpClientState(int kind, AccessConfirmActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void accept(Object value) {
        User current = activity.user;
        if (value instanceof User && current != null && TextUtils.equals(((User) value).name, current.name)
                && !activity.isFinishing()) {
            activity.finishAndRemoveTask();
        }
    }
}
