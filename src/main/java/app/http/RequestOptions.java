/*
 * The options of an upload request that ComponentWrapper.createRequest builds; the request only
 * carries them.
 */
package app.http;

public class RequestOptions {
}
