/*
 * Resolves an SMB path against the session it belongs to (the app's copy of smbj's path
 * resolver): resolvePath gives the share connected for the target, through a nested session when
 * the host differs, or null when the target is the current share.
 */
package resolver;

import share.SharePath;

public interface DigestResolver {
    Object resolvePath(SharePath target);
}
