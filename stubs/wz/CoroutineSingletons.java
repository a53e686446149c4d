// Stand-in for Kotlin's kotlin.coroutines.intrinsics.CoroutineSingletons under a renamed name: the marker a
// suspending body returns when it has suspended.
package wz;

public enum CoroutineSingletons {
    COROUTINE_SUSPENDED
}
