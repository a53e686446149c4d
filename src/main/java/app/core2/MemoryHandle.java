/*
 * Handle of the editor's memory view, bound to the memory binding when both exist.
 */
package app.core2;

public class MemoryHandle {
}
