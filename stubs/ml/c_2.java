/*
 * Stand-in for Play core's internal provider interface under its short name c_2: h_3 hands out
 * the provided object (the app update manager's pieces are built through it).
 */
package ml;

public interface c_2 {
    Object h_3();
}
