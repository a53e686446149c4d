/*
 * Where a text render ends up: the appenders (FolderScanner.appendTo and the CompositeAppender it
 * hands on to) write into the builder, and complete is told the composite appender's tail once
 * the text is whole.
 */
package binding;

public interface RenderTarget {
    void complete(Object tail);
}
