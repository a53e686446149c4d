/*
 * Stand-in for Kotlin's kotlin.coroutines.intrinsics.CoroutineSingletons under the name the
 * callers use: the marker a suspending function returns when it has suspended.
 */
package coroutines.intrinsics;

public enum CoroutineSingletons {
    COROUTINE_SUSPENDED
}
