/*
 * Stand-in for androidx.pdf's request metadata (pdf is not served) under the name the callers use:
 * the request's code, its name and the pages it covers.
 */
package helpers;

public final class OperationInfo {
    public final int code;
    public final String name;
    public final Object pageRange;

    public OperationInfo(int code, String name, Object pageRange) {
        this.code = code;
        this.name = name;
        this.pageRange = pageRange;
    }

    @Override
    public String toString() {
        return "RequestMetadata(requestName=" + name + ", pageRange=" + pageRange + ")";
    }
}
