/*
 * Stand-in for a Lottie class under the short name d0_2: the fixed value a Lottie value callback
 * hands back for every frame (TaggedWrapper kind 8 holds it and returns it). Which served class it
 * is, the callers don't show; they only hold and pass it on, so it has no members.
 */
package com.airbnb.lottie;

public class d0_2 {
}
