/*
 * The folder tree a document visit hands over at its end; the visit of the property dialog builds
 * no tree, so it hands over an empty one.
 */
package document;

public class DataTree {
}
