/*
 * The traversal summary as FileViewModel builds it: a TraverseResult for one root.
 */
package app.cache.scan;

public class MediaCallback extends TraverseResult {
}
