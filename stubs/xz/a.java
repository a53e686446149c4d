// Stand-in for Kotlin's CoroutineSingletons under its short name (another renaming than wz.a_2): the marker
// a suspending body returns when it has suspended.
package xz;

public enum a {
    COROUTINE_SUSPENDED
}
