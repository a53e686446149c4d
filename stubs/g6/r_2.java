// Stand-in for a Room helper of the app's Room copy under the short name r_2: h holds the database once it has been
// opened (the open callback stores it there). Plain stand-in: nothing in the app builds one.
package g6;

public class r_2 {
    public p6.a_2 h;
}
