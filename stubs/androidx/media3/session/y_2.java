// Stand-in for an R8-merged media3 type under its short name: its one caller (app.archive.TypedDelegate) only declares
// that it implements it, so it has no member.
package androidx.media3.session;

public interface y_2 {
}
