// Stand-in for a cancellable handle of background work (an RxJava Disposable / a coroutine Job)
// under the name MarkdownViewerActivity uses: cancel stops the work. Nothing in the app assigns
// one yet, so only the type and its cancel are needed.
package ce;

public interface Disposable {
    void cancel();
}
