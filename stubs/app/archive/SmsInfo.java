// Stand-in for a Play services value under the name the callers use, made by kind when the client has what it
// describes; callers read nothing from it.
package app.archive;

public class SmsInfo {
    public final int kind;

    public SmsInfo(int kind) {
        this.kind = kind;
    }
}
