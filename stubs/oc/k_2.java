// Stand-in for the code scanner's start step under its short name (kind 18, as the scan button uses it): once the scanner
// module is installed, k starts the scan of the client (yp.b) and gives the scan's task (the barcode) as the app's kj.q_2.
package oc;

import com.google.android.gms.tasks.Task;

import kj.q_2;

public final class k_2 implements kj.h_2 {
    public final int kind;
    public final Object target;

    public k_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public q_2 k(Object result) {
        return handOn(((yp.b) this.target).scanner.startScan());
    }

    private static q_2 handOn(Task<?> task) {
        q_2 next = new q_2();
        task.addOnCompleteListener(done -> {
            if (done.isCanceled()) {
                next.cancel();
            } else if (done.getException() != null) {
                next.setException(done.getException());
            } else {
                next.o(done.getResult());
            }
        });
        return next;
    }
}
