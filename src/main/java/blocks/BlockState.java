/*
 * The per-wrapper state that app.holder.RemoteWrapper copies from its shared template
 * (Presets.wrapper) so that later changes stay its own. No caller reads a member of it, so the copy
 * holds nothing beyond its own identity.
 */
package blocks;

public class BlockState {
    public BlockState() {
    }

    public BlockState(BlockState template) {
    }
}
