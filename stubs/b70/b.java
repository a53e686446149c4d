/*
 * Stand-in for WorkManager's WorkerWrapper.Builder in the app's renamed copy of WorkManager, under
 * the short name b: what a worker wrapper is built from. a the context, b_2 the configuration,
 * c the task executor, d the foreground processor, e the database, f the work spec, g the tags,
 * h the runtime extras (set after construction when there are any).
 */
package b70;

public final class b {
    public final Object a;
    public final Object b_2;
    public final Object c;
    public final Object d;
    public final Object e;
    public final Object f;
    public final Object g;
    public Object h;

    public b(Object context, Object configuration, Object taskExecutor, Object processor, Object database,
            Object workSpec, Object tags) {
        this.a = context;
        this.b_2 = configuration;
        this.c = taskExecutor;
        this.d = processor;
        this.e = database;
        this.f = workSpec;
        this.g = tags;
    }
}
