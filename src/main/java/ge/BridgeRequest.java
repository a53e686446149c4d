/*
 * A request of the remote bridge, sent as JSON: a is the command ("qt" asks for the task list),
 * written under the key the JSON server reads a command's title from (app.metrics.Snapshot's
 * "title"). a() makes an empty one.
 */
package ge;

import com.google.gson.annotations.SerializedName;

public final class BridgeRequest {
    @SerializedName("title")
    public String a;

    public static BridgeRequest a() {
        return new BridgeRequest();
    }
}
