// Stand-in for Kotlin's Continuation under its short name (another renaming than vz.c_2): it is the real
// kotlin.coroutines.Continuation (getContext, resumeWith); the coroutine bodies (yz.i) take and hand on
// continuations of this type.
package wz;

import kotlin.coroutines.Continuation;

public interface c_2 extends Continuation<Object> {
}
