/*
 * The order in which the thumbnail loader's pools take their queued tasks. The loader makes one
 * for each pool before it makes the pool's queue; it holds no state of its own.
 */
package scheduling;

public class TaskOrder {
    public TaskOrder() {}
}
