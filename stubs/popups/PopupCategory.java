// Stand-in for androidx.pdf's popup category (pdf-viewer is not served) under the name the callers use.
package popups;

public enum PopupCategory {
    GENERAL
}
