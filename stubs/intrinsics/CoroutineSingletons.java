// Stands in for Kotlin's kotlin.coroutines.intrinsics.CoroutineSingletons under a renamed name:
// the marker a suspending function returns when it has suspended.
package intrinsics;

public enum CoroutineSingletons {
    COROUTINE_SUSPENDED
}
