/*
 * Stand-in for media3's ExtractorInput (the app carries its own copy of the extractors) under the
 * name the PS seeker uses: the read position, the whole length, and a peek of length bytes into
 * target from offset without moving the position.
 */
package extractor;

public interface SeekableInput {
    long getPosition();

    long getLength();

    void peek(int offset, byte[] target, int length);
}
