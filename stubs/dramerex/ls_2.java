// Stands in for the Kotlin when-mapping table of the mobile ads SDK (obfuscated, not served) under its short name: the WebView console message level's ordinal
// to 1 (error), 2 (warning), 3 (debug), 0 for the others.
package dramerex;

import android.webkit.ConsoleMessage;

public final class ls_2 {
    public static final int[] $SwitchMap$android$webkit$ConsoleMessage$MessageLevel = new int[ConsoleMessage.MessageLevel.values().length];

    static {
        $SwitchMap$android$webkit$ConsoleMessage$MessageLevel[ConsoleMessage.MessageLevel.ERROR.ordinal()] = 1;
        $SwitchMap$android$webkit$ConsoleMessage$MessageLevel[ConsoleMessage.MessageLevel.WARNING.ordinal()] = 2;
        $SwitchMap$android$webkit$ConsoleMessage$MessageLevel[ConsoleMessage.MessageLevel.DEBUG.ordinal()] = 3;
    }

    private ls_2() {
    }
}
