/*
 * Stand-in for smbj's Session (smbj is not served) under the name the callers use: the SMB session
 * a tree connect belongs to; the callers only hand it on.
 */
package session;

public class Session {
}
