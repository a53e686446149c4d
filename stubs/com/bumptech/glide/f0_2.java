/* Request manager type of the app's Glide copy as its manager factory (qa.l_2.c) gives it, under the short name f0_2: the managers the factory makes are this type; nothing is called on it directly. */
package com.bumptech.glide;

public interface f0_2 {
}
