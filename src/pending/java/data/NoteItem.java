/*
 * A note of the notes screen: its id, title and text. The edit dialog shows the title and the
 * text (title, a blank line, then the text; the text alone when there is no title).
 */
package data;

public class NoteItem {
    public long noteId;
    public String title;
    public String text;
}
