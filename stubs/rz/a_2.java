/*
 * Stand-in for Kotlin's kotlin.Function under its short name a_2: the function an observer
 * adapter hands back from getFunctionDelegate. It is the real Function type.
 */
package rz;

public interface a_2<R> extends kotlin.Function<R> {}
