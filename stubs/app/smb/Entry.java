/*
 * Stands in for the SMB client library's error-context data: one entry of the list that an error
 * response carries.
 */
package app.smb;

public abstract class Entry {
}
