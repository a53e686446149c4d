/*
 * An error consumer told apart by kind. Kind 14: the SFTP server form's check failed (the listing
 * that RemoteItemSaveConsumer would have saved from); the error is printed and nothing is saved,
 * so the form stays open for the user to correct.
 */
package video;

public final class IndexedCallback implements io.reactivex.functions.Consumer<Throwable> {
    public final int kind;
    public final Object target;

    public IndexedCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Throwable error) {
        error.printStackTrace();
    }
}
