/*
 * The text appender that FolderScanner (role 6, the XML indent meter's pool) hands its
 * appendTo on to, built with kind 12; tail is what the render target is completed with once the
 * text is whole. Nothing in the tree adds a part to it or says what kind 12 appends, so it appends
 * nothing and its tail stays null.
 */
package composite;

import binding.RenderTarget;

import render.RenderOptions;

import text.TextAppender;

public final class CompositeAppender implements TextAppender {
    public final int kind;
    public Object tail;

    public CompositeAppender(int kind) {
        this.kind = kind;
    }

    @Override
    public void appendTo(StringBuilder builder, RenderTarget renderTarget, RenderOptions renderOptions) {
    }
}
