/*
 * Error end of an Rx subscription whose failure only needs recording (kind 8: the list sort of
 * the folder list; kind 11: the file search's result publishing); the error is printed.
 */
package app.handlers;

import io.reactivex.functions.Consumer;

public final class ErrorHandler implements Consumer<Throwable> {
    public final int kind;

    public ErrorHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Throwable error) {
        error.printStackTrace();
    }
}
