/*
 * A configured and started media codec as a codec adapter factory hands it out. The renderers
 * drive it through the fuller interfaces that extend this one (app.codec.CodecAdapter and the
 * codec package's).
 */
package decoder;

public interface CodecAdapter {
}
