// Stand-in for the mobile ads SDK's load outcome (not served) under the name the callers use: its kind (2: failed)
// and its value (for a failure the pair of the error and the response info).
package app.paging;

public final class Outcome {
    public final int kind;
    public final Object value;

    public Outcome(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }
}
