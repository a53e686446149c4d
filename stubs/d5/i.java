// Stand-in for androidx.pdf's selection menu keys under their short name i (the pdf viewer is not served): the keys
// of the copy (a), copy link (b), jump-to (c) and select-all (d) entries.
package d5;

public enum i {
    a,
    b,
    c,
    d
}
