// Stand-in for Play services' Tasks under its short name: e(value) is forResult, a task (the short-named kj.q_2)
// already completed with the value; d(exception) is forException, a task already failed with it.
package yi;

public final class fa_2 {
    private fa_2() {
    }

    public static kj.q_2 e(Object value) {
        kj.q_2 task = new kj.q_2();
        task.o(value);
        return task;
    }

    public static kj.q_2 d(Exception exception) {
        kj.q_2 task = new kj.q_2();
        task.setException(exception);
        return task;
    }
}
