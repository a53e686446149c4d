/* Plain stand-in for a Lottie value under the short name e0_2: the fixed value a constant value callback gives for every frame (TypedHolder kind 8). No caller reads anything from it. */
package com.airbnb.lottie;

public class e0_2 {
}
