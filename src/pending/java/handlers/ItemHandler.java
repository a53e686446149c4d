package handlers;

import kotlin.jvm.functions.Function1;

/**
 * A function app.ui.DispatchCallback invokes with a value for its effect.
 */
public interface ItemHandler extends Function1<Object, Object> {
}
