// Stand-in for a cancellable handle of background work (an RxJava Disposable / a coroutine Job)
// under the name MarkdownViewerActivity uses: cancel stops the work (the markdown file server,
// app.files.FileServerHandler, is the one it holds). Only the type and its cancel are needed.
package ce;

public interface Disposable {
    void cancel();
}
