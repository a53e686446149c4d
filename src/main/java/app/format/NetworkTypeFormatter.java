package app.format;

import androidx.lifecycle.Lifecycle;

import app.filechange.ActionDispatcher;
import app.filechange.PathRenamedEvent;

import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

/**
 * Small helpers: the readable name of a network type for logs and toasts, posting a change event
 * with a code to the event dispatcher, and the scope that ends a subscription with a lifecycle.
 */
public final class NetworkTypeFormatter {
    private NetworkTypeFormatter() {
    }

    /**
     * The ConnectivityManager type as a word, led by a space so it can follow a message; an
     * unknown type is written as its number.
     */
    public static String format(int type) {
        switch (type) {
            case 0:
                return " mobile";
            case 1:
                return " wifi";
            case 6:
                return " wimax";
            case 7:
                return " bluetooth";
            case 9:
                return " ethernet";
            case 17:
                return " vpn";
            default:
                return " " + type;
        }
    }

    public static void dispatch(int code, ActionDispatcher dispatcher) {
        dispatcher.sendResult(new PathRenamedEvent(code));
    }

    public static void notifyEvent(int code, ActionDispatcher dispatcher) {
        dispatch(code, dispatcher);
    }

    public static void post(int code, ActionDispatcher dispatcher) {
        dispatch(code, dispatcher);
    }

    /**
     * Ends a toString: appends the last value and the closing character to builder.
     */
    public static String appendAndBuild(StringBuilder builder, String value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    public static Scope scopeOf(Lifecycle lifecycle) {
        return new Scope(AndroidLifecycleScopeProvider.from(lifecycle));
    }

    /**
     * The scope of one lifecycle: provider ends what is bound to it when the lifecycle is
     * destroyed.
     */
    public static final class Scope {
        public final Object provider;

        public Scope(Object provider) {
            this.provider = provider;
        }
    }
}
