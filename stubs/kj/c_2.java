// Stands in for Play services Tasks' OnCanceledListener: b is called when the task was cancelled under a short name.
package kj;

public interface c_2 {
    void b();
}
