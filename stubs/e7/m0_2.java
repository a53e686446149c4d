// Stand-in for androidx.window's EmbeddingRule (the app's copy) under its short name m0_2: a() is the rule's tag,
// null when the rule is untagged.
package e7;

public class m0_2 {
    private final String tag;

    public m0_2(String tag) {
        this.tag = tag;
    }

    public String a() {
        return tag;
    }
}
