/*
 * A resource step of HttpService's handler chain; kind tells the three resource steps (0, 2, 1 in
 * chain order) apart.
 */
package handler;

public final class ResourceHandler implements ResponseHandler {
    public final int kind;

    public ResourceHandler(int kind) {
        this.kind = kind;
    }
}
