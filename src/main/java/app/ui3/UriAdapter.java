/*
 * Adapter of TransparentAct's URI list: a NoteAdapter (the screen attaches it to its drag and
 * swipe list as one).
 */
package app.ui3;

public abstract class UriAdapter extends NoteAdapter {
}
