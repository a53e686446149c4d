// Stand-in for zip4j's AbstractFileHeader under its short name (the app carries a renamed copy of zip4j): what every
// header of a zip entry has, l the file name. The central directory headers (w20.e_2) are ones.
package v20;

public class e_2 {
    public String l;
}
