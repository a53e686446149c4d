// Stand-in for Kotlin's CoroutineSingletons under its short name: the marker a suspending body returns when
// it has suspended.
package wz;

public enum a_2 {
    COROUTINE_SUSPENDED
}
