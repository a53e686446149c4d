// Stand-in for the Play core HSDP report store under its short name u_2 (the hsdp SDK is not
// served): c is told which reports were sent; the stand-in keeps no reports, so there is nothing
// to clear.
package ol;

import android.content.Context;

import java.util.List;

public final class u_2 {
    private u_2() {
    }

    public static void c(Context context, List<c_2> sent) {
    }
}
