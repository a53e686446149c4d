// Stand-in for libsu's shell builder under its short name (not served): the handler callbacks run on (b_2), the shell
// command (c, "sh" or "su"), the commands queued (d) and the environment (e).
package i8;

import java.util.HashMap;
import java.util.LinkedList;

public class w_2 {
    public final int kind;
    public Object b_2;
    public String c;
    public LinkedList d;
    public HashMap e;

    public w_2(int kind, boolean flag) {
        this.kind = kind;
    }
}
