/*
 * The state a charset listener reports into: a says a charset was found, b_2 is its name.
 */
package cn.talbetor.common;

public final class g_2 {
    public boolean a;
    public String b_2;
}
