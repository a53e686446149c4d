// Stand-in for one of Glide's experiment flag classes under its short name (obfuscated in the library): only its
// class is used, as a key of the experiments map the app's registry copy reads.
package com.bumptech.glide;

public final class p_2 {
}
