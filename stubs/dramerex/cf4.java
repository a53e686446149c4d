/*
 * Stand-in for an obfuscated library's tagged value under the short name cf4 (FileItemModeComparator,
 * kind 1): g is the value kind; b/f the two boolean kinds, c the integer, d the byte string, e the
 * list and g() the floating value.
 */
package dramerex;

import java.util.ArrayList;

public class cf4 {
    public int g;
    public boolean bool;
    public long number;
    public se4 bytes;
    public ArrayList list = new ArrayList();
    public double real;

    public boolean b() {
        return bool;
    }

    public long c() {
        return number;
    }

    public se4 d() {
        return bytes;
    }

    public ArrayList e() {
        return list;
    }

    public boolean f() {
        return bool;
    }

    public double g() {
        return real;
    }
}
