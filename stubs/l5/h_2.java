// Stand-in for an event of androidx.pdf's viewer under its short name h_2 (the app's copy of the PDF viewer;
// pdf-viewer is not served): its users only receive it and read nothing from it.
package l5;

public class h_2 {
}
