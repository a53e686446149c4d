// Stands in for Play services Tasks' Task under a short name: i() succeeded, g() result, f()
// exception; d/c add success/failure listeners run on an executor, l a failure listener and k a
// completion listener run on the main thread, j chains the next task on success.
package kj;

import com.google.android.gms.tasks.OnFailureListener;

import java.util.concurrent.Executor;

public abstract class i {
    public abstract boolean i();

    public abstract Object g();

    public abstract Exception f();

    public abstract i d(Executor executor, f_2 listener);

    public abstract i c(Executor executor, OnFailureListener listener);

    public abstract i l(OnFailureListener listener);

    public abstract i k(d_2 listener);

    public abstract q_2 j(Executor executor, h_2 continuation);
}
