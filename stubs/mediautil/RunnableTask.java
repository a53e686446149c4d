/*
 * Stand-in for a media3 task interface under the name the callers use: a piece of work run once.
 */
package mediautil;

public interface RunnableTask {
    void run();
}
