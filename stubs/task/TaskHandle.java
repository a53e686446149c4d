// Stand-in for Glide's Request under the name the callers use: a load that the request tracker can clear when it drops it.
package task;

public interface TaskHandle {
    void clear();
}
