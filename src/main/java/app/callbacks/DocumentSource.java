/*
 * Holder handed to asynchronous helpers; kind tells the uses apart. It keeps the owner (for kind
 * 10 the app grid adapter), the target view and the controller its users read.
 */
package app.callbacks;

public final class DocumentSource {
    public final int kind;
    public final Object owner;
    public final Object target;
    public Object controller;

    public DocumentSource(int kind, Object owner, Object target) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
        this.controller = owner;
    }
}
