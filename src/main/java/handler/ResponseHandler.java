/*
 * One step of the handler chain that HttpService hands to the QR notification's image builder.
 * The steps are only assembled there; no member is called on them.
 */
package handler;

public interface ResponseHandler {
}
