// Stand-in for the active form field listener of androidx.pdf's form filling under its short name m0_2 (the app's copy
// of the PDF viewer; pdf-viewer is not served): a Kotlin function told the field being edited, or null when none is.
package l5;

import kotlin.jvm.functions.Function1;

public interface m0_2 extends Function1<Object, Object> {
}
