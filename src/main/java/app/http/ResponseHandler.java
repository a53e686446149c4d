/*
 * What receives the answer of an HttpCall, as TaggedHolder.createHttpConnection hands it over;
 * no member is called through it yet.
 */
package app.http;

public interface ResponseHandler {
}
