/*
 * Stand-in for a measurement SDK component under its short name o0 (measurement is not served):
 * a component (b2.g_2) whose owner d is the service object (p0_2) that holds the log.
 */
package app.tasks2;

public class o0 extends b2.g_2 {
}
