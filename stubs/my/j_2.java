/*
 * Stand-in under the short name j_2 for the target a text parse reports to: c runs it; a records a parse
 * error at a line and column (yi.mb_2 hands the XML check's errors to it).
 */
package my;

public interface j_2 {
    void c();

    void a(int line, int column);
}
