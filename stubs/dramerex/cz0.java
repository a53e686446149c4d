/*
 * Stand-in for the ads SDK's flag source under its short name (ads are not served): a gives the
 * flag named key converted by converter, or null when it has no value.
 */
package dramerex;

import kotlin.jvm.functions.Function1;

public interface cz0 {
    Object a(String key, Function1<? super String, ?> converter);
}
