/*
 * The suffix appender of a text render (FolderScanner role 6 builds it with kind 16 and hands
 * it the builder after its composite appender, when its flag is set). Like the composite
 * appender beside it, nothing in the tree says what kind 16 appends, so it appends nothing.
 */
package suffix;

import binding.RenderTarget;

import render.RenderOptions;

import text.TextAppender;

public final class SuffixAppender implements TextAppender {
    public final int kind;

    public SuffixAppender(int kind) {
        this.kind = kind;
    }

    @Override
    public void appendTo(StringBuilder builder, RenderTarget renderTarget, RenderOptions renderOptions) {
    }
}
