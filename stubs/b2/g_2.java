/*
 * Stand-in for the base class of Play services measurement's components under the short name g_2:
 * d is the component's owner (the measurement service object), which the subclasses read.
 */
package b2;

public class g_2 {
    public Object d;
}
