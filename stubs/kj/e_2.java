// Stands in for Play services Tasks' OnFailureListener: onFailure is called with the task's exception under a short name.
package kj;

public interface e_2 {
    void onFailure(Exception e);
}
