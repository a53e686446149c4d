/*
 * onNext step of the audio list's file-event subscription: hands each event to the action it
 * wraps. The kind selects the caller's variant.
 */
package app.search;

import io.reactivex.functions.Consumer;

public final class SearchCallback implements Consumer<Object> {
    public final int kind;
    public final Object action;

    public SearchCallback(int kind, Object action) {
        this.kind = kind;
        this.action = action;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void accept(Object value) throws Exception {
        ((Consumer<Object>) action).accept(value);
    }
}
