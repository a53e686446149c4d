// Stand-in for Kotlin's Function1 under the name the callers use: the real function type (invoke(Object)).
package app.actions;

import kotlin.jvm.functions.Function1;

public interface ActionCallback extends Function1<Object, Object> {
}
