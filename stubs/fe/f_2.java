/*
 * Stand-in for NanoHTTPD's Response.Status under the short name f_2 (NanoHTTPD is not served):
 * the status codes the embedded servers answer with.
 */
package fe;

public enum f_2 {
    OK(200, "OK"),
    UNAUTHORIZED(401, "Unauthorized"),
    FORBIDDEN(403, "Forbidden"),
    NOT_FOUND(404, "Not Found"),
    INTERNAL_ERROR(500, "Internal Server Error");

    public final int code;
    public final String description;

    f_2(int code, String description) {
        this.code = code;
        this.description = description;
    }
}
