/*
 * The SMB path resolver a share is built with (MultiModeTask kind 2 keeps it): the app's copy of
 * smbj's path resolver under a second spelling, the same as DigestResolver.
 */
package resolver;

public interface Resolver extends DigestResolver {
}
