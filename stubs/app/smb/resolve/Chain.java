/*
 * Stands in for the SMB client library's path resolver chain: the next resolver a path is handed to.
 */
package app.smb.resolve;

import app.smb.path.Request;

public interface Chain {
    Object proceed(Request request) throws ResolveException;
}
