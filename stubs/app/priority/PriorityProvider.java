/*
 * Stands in for the priority interface of a Play services component under the name the
 * measurement helper uses: the priority the component reports.
 */
package app.priority;

public interface PriorityProvider {
    int getPriority();
}
