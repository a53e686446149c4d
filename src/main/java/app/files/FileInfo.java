/*
 * The type CompatUtils is declared with; no caller calls through it, so it declares nothing.
 */
package app.files;

public interface FileInfo {
}
