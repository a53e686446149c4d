/*
 * Stand-in for juniversalchardet's CharsetProber (not served) under its short name b: one prober
 * slot of the detector (r90.b.h); the stand-in detector leaves the slots empty.
 */
package s90;

public abstract class b {
}
