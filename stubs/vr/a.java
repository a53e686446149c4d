/*
 * Stand-in for the crash reporting SDK's current time provider under the short name vr.a (crash
 * reporting is not served): the clock handed to a settings transform; the transforms read nothing
 * from it.
 */
package vr;

public interface a {
}
