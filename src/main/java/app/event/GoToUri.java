/*
 * Immutable request to navigate to a Uri with an optional uuid. Equality and hashing use both
 * fields, and a fixed false shortcut value is folded into the hash and shown in the text.
 */
package app.event;

import android.net.Uri;

import com.tellevo.base.HashUtil;

import h00.k_2;

public final class GoToUri {
    public final Uri uri;

    public final String uuid;

    public GoToUri(Uri uri, String uuid) {

        this.uri = uri;
        this.uuid = uuid;
    }

    @Override
    public boolean equals(Object object) {
        GoToUri goToUri;
        if (this==object) return true;
        if (object instanceof GoToUri) {
            goToUri = (GoToUri)object;
            // uri is dereferenced directly, so equals and hashCode need it to be non-null, while
            // uuid may be null.
            if (this.uri.equals(goToUri.uri) && k_2.a(this.uuid, goToUri.uuid)) {
            }
            else return false;
        } else return false;
        return true;
    }

    @Override
    public int hashCode() {
        int n = HashUtil.addBoolean(this.uri.hashCode() * 31, 31, false);
        String string = this.uuid;
        int n2 = string == null ? 0 : string.hashCode();
        return n + n2;
    }

    @Override
    public String toString() {
        return "GoToUri(uir=" + this.uri + ", shortcut=" + false + ", uuid=" + this.uuid + ")";
    }
}
