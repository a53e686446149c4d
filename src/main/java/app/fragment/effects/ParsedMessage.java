/*
 * A message decoded from one chunk of bytes by a ChunkReader, handed on to whoever dispatches it.
 */
package app.fragment.effects;

public interface ParsedMessage {
}
