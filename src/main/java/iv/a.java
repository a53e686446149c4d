/*
 * The Logger library's Android log adapter under a short name: logs through the format strategy
 * it was built with (i8.q_2, the pretty format with the app's tag).
 */
package iv;

public final class a {
    public final i8.q_2 formatStrategy;

    public a(i8.q_2 formatStrategy) {
        this.formatStrategy = formatStrategy;
    }
}
