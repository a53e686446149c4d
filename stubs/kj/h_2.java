// Stands in for Play services Tasks' SuccessContinuation: k turns a task's result into the next task under a short name.
package kj;

public interface h_2 {
    q_2 k(Object result);
}
