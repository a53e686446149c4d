// Stand-in for ML Kit's log event under its short name (ML Kit is not served): the event a log event builder (a,
// the short-named ly.l_2) makes, with its kind (b); hsdp.TaskRunnable2 kind 13 hands it with the scanner's close
// event to the usage logger, which drops it.
package wt;

public final class j_2 {
    public final ly.l_2 a;
    public final int b;

    public j_2(ly.l_2 builder, int kind) {
        this.a = builder;
        this.b = kind;
    }
}
