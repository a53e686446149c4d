/*
 * The source a TaggedHolder of kind 9 reads from; the holder keeps it as its payload and no caller
 * reaches a member through this type.
 */
package input;

public interface Source {
}
