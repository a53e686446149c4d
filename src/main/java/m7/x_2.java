/*
 * Worker run state: the worker could not be run; the work is marked failed.
 */
package m7;

public final class x_2 extends b0_2 {
}
