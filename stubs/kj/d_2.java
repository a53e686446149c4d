// Stands in for Play services Tasks' OnCompleteListener: onComplete is called with the finished task under a short name.
package kj;

public interface d_2 {
    void onComplete(i task);
}
