/*
 * Holds one mipmap resource id, 0x7f0f0000, as a mutable static int.
 */
package io.github.rosemoe.sora.langs.java;

public final class R$mipmap {

	public static int box_red = 0x7f0f0000;

}
