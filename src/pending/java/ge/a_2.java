/*
 * A request of the remote bridge, sent as JSON: a is the command ("qt" asks for the task list).
 * a() makes an empty one.
 */
package ge;

public final class a_2 {
    public String a;

    public static a_2 a() {
        return new a_2();
    }
}
