/*
 * Holds one plurals resource id, 0x7f110016, as a mutable static int.
 */
package io.github.rosemoe.sora.langs.java;

public final class R$plurals {

	public static int mtrl_badge_content_description = 0x7f110016;

}
