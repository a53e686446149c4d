// Stands in for Play services Tasks' TaskCompletionSource under a short name: a is its task; b
// sets the result and a(e) the exception (each once), d and c do the same unless the task has
// already completed.
package kj;

public class j_2 implements app.async.DriveCallback {
    public final q_2 a = new q_2();

    public void b(Object result) {
        this.a.o(result);
    }

    @Override
    public void onResult(Object result) {
        b(result);
    }

    public void a(Exception e) {
        this.a.setException(e);
    }

    @Override
    public void setException(Exception e) {
        a(e);
    }

    public boolean d(Object result) {
        return this.a.tryFinish(result, null);
    }

    public boolean c(Exception e) {
        return this.a.tryFinish(null, e);
    }
}
