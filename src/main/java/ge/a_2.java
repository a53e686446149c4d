/*
 * A request of the remote bridge, sent as JSON: a is the command ("qt" asks for the task list),
 * written under the key the JSON server reads a command's title from (app.metrics.Snapshot's
 * "title"). a() makes an empty one.
 */
package ge;

import com.google.gson.annotations.SerializedName;

public final class a_2 {
    @SerializedName("title")
    public String a;

    public static a_2 a() {
        return new a_2();
    }
}
