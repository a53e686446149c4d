// Stand-in for Play services' Task under the name the listener queue uses (the app carries a copy of the Tasks
// API): the finished task that the queued completion listeners are handed.
package work;

public abstract class Task {
}
