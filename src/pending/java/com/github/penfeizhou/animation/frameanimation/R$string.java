/*
 * Holds one non-final static int identifier for a string resource.
 */
package com.github.penfeizhou.animation.frameanimation;

public final class R$string {
    public static int app_name = 2131951726;
}
