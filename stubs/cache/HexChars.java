// Stand-in for the character tables of Glide's Util that its safe key generator fills (private in
// the library): the hex digits, and the shared buffer a SHA-256 digest is written into as hex.
package cache;

public final class HexChars {

	public static final char[] DIGITS = "0123456789abcdef".toCharArray();

	public static final char[] BUFFER = new char[64];

	private HexChars() {
	}
}
