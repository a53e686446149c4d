// Stands in for libsu's Shell (not served) under a short name: a is the executor shell work is
// scheduled on before a shell exists, and a() says whether the shell has root access.
package kw;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class d_2 {
    public static final ExecutorService a = Executors.newCachedThreadPool();

    public abstract boolean a();
}
