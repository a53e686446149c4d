// Stands in for Play services Tasks' Continuation: f turns a finished task into a value under a short name.
package kj;

public interface b {
    Object f(i task);
}
