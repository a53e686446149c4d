/*
 * Bus event with a mutable path; id also goes to BusEvent.
 */
package app.filechange;

public final class PathRenamedEvent extends events.BusEvent {
    public String path;
    public final int id;

    public PathRenamedEvent(int id) {
        super(id);
        this.id = id;
    }
}
