/*
 * Stand-in for a Kotlin one-argument function type under the short name b: the block a DataStore
 * edit hands the mutable preferences to (invoke).
 */
package io;

import kotlin.jvm.functions.Function1;

public interface b extends Function1<Object, Object> {
}
