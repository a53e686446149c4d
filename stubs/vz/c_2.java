// Stand-in for Kotlin's Continuation under its short name: it is the real kotlin.coroutines.Continuation
// (getContext, resumeWith), and also the coroutines.context.Continuation of the other renaming, since the
// coroutine bodies (xz.i) are written against either.
package vz;

public interface c_2 extends coroutines.context.Continuation {
}
