/*
 * Stands in for Cronet's UrlResponseInfoImpl as a redirect step passes it on.
 */
package app.net;

public class UrlResponseData {
}
