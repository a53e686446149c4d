/*
 * Stand-in for ML Kit's ModelResource under its short name: the use count of a model (b_2) and
 * whether it is loaded (c), as TaskRunnable2 kind 13 releases it (the barcode scanner, wp.e_2,
 * builds on it).
 */
package rp;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class e_2 {
    public final AtomicInteger b_2 = new AtomicInteger();
    public final AtomicBoolean c = new AtomicBoolean();
}
