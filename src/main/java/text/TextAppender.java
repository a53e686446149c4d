/*
 * Something that appends its text to a builder for a render target: FolderScanner implements it
 * (appending its composite appender's text, then the suffix, and completing the target).
 */
package text;

import binding.RenderTarget;
import render.RenderOptions;

public interface TextAppender {
    void appendTo(StringBuilder builder, RenderTarget renderTarget, RenderOptions renderOptions);
}
