// Stand-in for a value of androidx.pdf's selection code under its short name c_2 (the app's copy of the PDF viewer;
// pdf-viewer is not served): the selection model builder only hands it on to the converter it was given.
package w4;

public class c_2 {
}
