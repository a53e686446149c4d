package listing;

/**
 * The switches of a folder listing's options, in the order the callers give them (the document
 * view model's defaults give 25). The callers only build it and publish it as the listing's state.
 */
public class ListOptions {
    public final boolean[] flags;

    public ListOptions(boolean... flags) {
        this.flags = flags;
    }
}
