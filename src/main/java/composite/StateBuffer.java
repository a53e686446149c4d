/*
 * The state FolderScanner keeps beside a source.SourceConfig (role 10, a constructor nothing in
 * the tree calls); nothing reads from it or writes to it, so it has no members.
 */
package composite;

public final class StateBuffer {
}
