/*
 * Stand-in for Guava's AsyncCallable under the name the sequencer uses: work that gives back a
 * future of its result; it is the real AsyncCallable type.
 */
package sequencing;

public interface AsyncWork extends com.google.common.util.concurrent.AsyncCallable<Object> {}
