// Stand-in for a cancellable handle of background work (an RxJava Disposable / a coroutine Job)
// under its short name: j releases it (AllAppFragment.onDestroy). Nothing in the app assigns one
// yet, so only the type and j are needed.
package ce;

public interface g_2 {
    void j();
}
