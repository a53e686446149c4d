// Stand-in for Glide's ModelLoaderFactory under its short name in another renaming (the app carries its own copy of
// Glide's engine): N1 builds the model loader, with the multi-model factory for loaders it builds on.
package ha;

public interface t_2 {
    s_2 N1(z_2 multiFactory);
}
