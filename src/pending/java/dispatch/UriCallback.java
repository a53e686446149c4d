package dispatch;

import kotlin.jvm.functions.Function1;

/**
 * A function of a value that gives a Uri, or is run for its effect alone (app.ui.DispatchCallback2 hands it a value through invoke).
 */
public interface UriCallback extends Function1<Object, Object> {
}
