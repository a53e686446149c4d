/*
 * Stand-in for helpers of the Kotlin runtime and AutoDispose under the short name d_2, as the
 * callers use them: h adds a boolean's hash to a data class hash and multiplies (Kotlin's
 * generated hashCode), n appends a string and a closing char and gives the text, o is the
 * AutoDispose scope of a lifecycle (a gz.a_2 that completes when the lifecycle ends, in a me.i0_2; made as
 * the text viewer's app.fileops.i0_2, which is one).
 */
package c80;

import androidx.lifecycle.Lifecycle;

import com.uber.autodispose.ScopeProvider;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Completable;

public final class d_2 {
    private d_2() {
    }

    public static int h(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static String n(StringBuilder builder, String value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    public static app.fileops.i0_2 o(Lifecycle lifecycle) {
        ScopeProvider provider = AndroidLifecycleScopeProvider.from(lifecycle);
        gz.a_2 scope = observer -> Completable.defer(provider::requestScope).subscribe(observer);
        return new app.fileops.i0_2(scope);
    }
}
