// Stand-in for ML Kit's logged barcode scanner type under its short name: the bundled (thick) or the Play services
// (thin) scanner module.
package app.support4;

public enum ob_2 {
    TYPE_THICK,
    TYPE_THIN
}
