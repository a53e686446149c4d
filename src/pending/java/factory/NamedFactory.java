/*
 * A factory known by a name: create makes a new object, getName gives the name of what it makes
 * (app.task2.EntryFactory names it after the entry's descriptor).
 */
package factory;

public interface NamedFactory {
    Object create();

    String getName();
}
