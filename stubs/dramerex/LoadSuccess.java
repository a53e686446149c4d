// Stand-in for the mobile ads SDK's successful ad load result (not served) under the name the callers use: the loaded
// value, read as data by some callers and as value by others (R6: both hold it).
package dramerex;

public final class LoadSuccess extends LoadResult {
    public final Object data;
    public final Object value;

    public LoadSuccess(Object data) {
        this.data = data;
        this.value = data;
    }
}
