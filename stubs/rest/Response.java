/*
 * Stand-in for Retrofit's Response (not served) under the name the file manager view model uses:
 * body is the converted body, null when the call did not succeed.
 */
package rest;

public class Response {
    public final Object body;

    public Response(Object body) {
        this.body = body;
    }
}
