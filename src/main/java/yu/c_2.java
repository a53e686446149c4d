// Stand-in for Universal Image Loader's DisplayImageOptions.Builder under its short name in another renaming
// (the same builder as zu.c_2, whose fields and bitmap config it has); h is the displayer the video lists set,
// handed on by d_2.
package yu;

public class c_2 extends zu.c_2 {
    public Object h;
}
