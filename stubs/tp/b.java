// Stand-in for ML Kit's BarcodeScannerOptions (barcode-scanning is not served) under its short name b: the options a
// barcode scanner is made with, as the scanner factory hands the default ones (wp.c_2.g) to the detector; no caller
// reads a member of it.
package tp;

public class b {
}
