/*
 * The key of a clean rule's matches in a document visit.
 */
package data;

public class DocId {
}
