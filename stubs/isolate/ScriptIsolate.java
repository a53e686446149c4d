// Plain stand-in for androidx.javascriptengine's JavaScriptIsolate (not served) under the name the callers use: an
// isolate that can be closed; no sandbox is bound in this build, so closing only marks it closed.
package isolate;

public class ScriptIsolate implements AutoCloseable {
    public volatile boolean closed;

    @Override
    public void close() {
        closed = true;
    }
}
