// Stand-in for the Logger library's PrettyFormatStrategy under its short name (not served): the log strategy that
// writes (a_2) and the tag (b_2), as the log adapter iv.a is built with them.
package i8;

public class q_2 {
    public Object a_2;
    public String b_2;
}
