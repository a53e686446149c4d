/*
 * Stand-in for a Room connection holder under the name the callers use (io2.ConnectionAccessLambda
 * hands the held connection to its body at stage 0); the callers read nothing from it.
 */
package db;

public interface ConnectionHolder {
}
