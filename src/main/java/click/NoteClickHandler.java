/*
 * What a note row's clicks reach (NoteAdapter.host): delegate is the screen that shows the notes
 * (the TransparentAct whose edit dialog EditClickListener opens).
 */
package click;

public class NoteClickHandler {
    public final Object delegate;

    public NoteClickHandler(Object delegate) {
        this.delegate = delegate;
    }
}
