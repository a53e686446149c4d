/*
 * A request put to a loader's filter: whether it is allowed to go ahead.
 */
package filter;

public class FilterRequest {
    public final boolean allowed;

    public FilterRequest(boolean allowed) {
        this.allowed = allowed;
    }

    public boolean isAllowed() {
        return this.allowed;
    }
}
