/*
 * Maps an item to the text it contributes when items are joined: kind 4 takes a TextBlock's
 * text.
 */
package app.dispatch;

import app.text.TextBlock;

import kotlin.jvm.functions.Function1;

public final class TextMapper implements Function1<Object, Object> {
    public final int kind;

    public TextMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        return ((TextBlock) item).getText();
    }
}
