// Stands in for Play services Tasks' OnSuccessListener: b is called with the task's result under a short name.
package kj;

public interface f_2 {
    void b(Object result);
}
