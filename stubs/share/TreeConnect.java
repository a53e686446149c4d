/*
 * Stand-in for smbj's TreeConnect (smbj is not served) under the name the callers use: a connected
 * share; the callers only hand it on.
 */
package share;

public class TreeConnect {
}
