/*
 * The analytics runtime's front end as DataCollectionTask uses it: adapter is the runtime's
 * central object (a TransparentActAdapter), and refresh brings the front end in line with the
 * stored collection consent. Analytics is a plain stand-in here: the runtime never collects, so
 * refreshing has nothing to change.
 */
package app.tasks;

public class CollectionHost {
    public Object adapter;

    public void refresh() {
    }
}
