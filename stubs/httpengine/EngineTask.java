// Stand-in for Cronet's checked request step (the engine's implementation is not served): one operation of a request
// run on its executor; a failing operation is reported by the request, so run() only performs it.
package httpengine;

public class EngineTask implements Runnable {
    public final EngineRequest request;
    public final Object operation;
    public final int kind;

    public EngineTask(EngineRequest request, Object operation, int kind) {
        this.request = request;
        this.operation = operation;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (operation instanceof Runnable) {
            ((Runnable) operation).run();
        }
    }
}
