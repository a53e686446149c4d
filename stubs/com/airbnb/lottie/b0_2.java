/*
 * Stand-in for a Lottie class under the short name b0_2: the object whose c() a posted Lottie task
 * runs (ActionRunnable / TaskRunnable2 kind 10). Which served class and member it is, the callers
 * don't show, so c() does nothing.
 */
package com.airbnb.lottie;

public class b0_2 {
    public void c() {
    }
}
