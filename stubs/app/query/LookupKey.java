/*
 * Stands in for the key type of a Room-style keyed lookup under the name the download database
 * uses: the key a row is found by.
 */
package app.query;

public interface LookupKey {
}
