/*
 * Handle of the editor's memory view, bound to the memory binding when both exist. It is the
 * editor's text object (my.c_2) that the code editor keeps in d0.
 */
package app.core2;

public class MemoryHandle extends my.c_2 {
}
