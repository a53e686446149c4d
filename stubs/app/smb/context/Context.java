/*
 * Stands in for the SMB client library's resolve context (the share session a path is resolved in);
 * the symlink resolver only passes it along.
 */
package app.smb.context;

public class Context {
}
