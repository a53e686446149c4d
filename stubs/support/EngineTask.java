// Stand-in for Universal Image Loader's engine submit step (the runnable ImageLoaderEngine hands its task distributor)
// under the name the callers use: it runs the load-and-display task. The engine's own copy (a short-named class owed
// elsewhere) is only held, so the task runs on the distributor's thread instead of being passed on to the engine's
// cached-image or network executor.
package support;

public final class EngineTask implements Runnable {
    public final Object engine;
    public final Runnable task;

    public EngineTask(Object engine, Runnable task) {
        this.engine = engine;
        this.task = task;
    }

    @Override
    public void run() {
        task.run();
    }
}
