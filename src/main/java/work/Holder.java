package work;

/**
 * Holds the worker that a stop request (app.listener.TaskRunnable kind 14) is aimed at.
 */
public class Holder {
    public Worker item;

    public Holder(Worker item) {
        this.item = item;
    }
}
