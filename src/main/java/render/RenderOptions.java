/*
 * The options of a text render that an appender hands on to the next one (FolderScanner.appendTo
 * to its CompositeAppender).
 */
package render;

public class RenderOptions {
}
