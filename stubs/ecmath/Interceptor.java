/*
 * Stands in for Bouncy Castle's PreCompCallback under the name the comb multiplier uses (the app
 * carries its own copy of the EC math): buildPowerTable(previous) gives the table to keep, reusing
 * the one already kept when it is large enough.
 */
package ecmath;

public interface Interceptor {
    Request2 buildPowerTable(Request2 previousInfo);
}
