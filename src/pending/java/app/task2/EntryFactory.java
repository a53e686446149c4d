/*
 * Named factory that builds Entry objects with selected and expanded cleared, and reports the
 * Entry descriptor's name.
 */
package app.task2;

import factory.NamedFactory;

public final class EntryFactory implements NamedFactory {
    @Override
    public final Object create() {
        Entry entry = new Entry();
        entry.selected = false;
        entry.expanded = false;
        return entry;
    }

    @Override
    public final String getName() {
        return Entry.DESCRIPTOR.name;
    }
}
