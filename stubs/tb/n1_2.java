// Stand-in for the Dropbox SDK's WriteMode under its short name (the app carries a renamed copy of the Dropbox
// client): c is ADD (the commit's default), d is OVERWRITE; real is the served mode.
package tb;

import com.dropbox.core.v2.files.WriteMode;

public final class n1_2 {
    public static final n1_2 c = new n1_2(WriteMode.ADD);
    public static final n1_2 d = new n1_2(WriteMode.OVERWRITE);

    public final WriteMode real;

    private n1_2(WriteMode real) {
        this.real = real;
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
