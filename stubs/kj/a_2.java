// Stands in for Play services Tasks' cancellation callback: a runs when nothing else answered under a short name.
package kj;

public interface a_2 {
    void a();
}
