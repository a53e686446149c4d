/*
 * Declares an empty interface, so implementing it adds no methods.
 */
package app.split;

public interface DividerTag {
}
