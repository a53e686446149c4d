package listing;

/**
 * One click posted through LiveData: content is the item clicked. Each click is a new Event, so
 * observers can tell two clicks on the same item apart.
 */
public class Event<T> {
    public final T content;

    public Event(T content) {
        this.content = content;
    }
}
