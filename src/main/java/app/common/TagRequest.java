/*
 * A request handed to a tag processor.
 */
package app.common;

public class TagRequest {
}
