/*
 * Stand-in for a library interface under its short name that MultiAdapter implements among
 * several others; no caller calls anything through this type, so it declares nothing.
 */
package qk;

public interface f_2 {
}
