/*
 * Stand-in for Play services' ApiKey under its short name: the key under which the API manager
 * keeps the connection of an API (e_2.l); callers only hold it.
 */
package uh;

public final class a_2 {
}
