// Stand-in for Glide's ModelLoaderFactory under its short name (the app carries its own copy of Glide's engine):
// O1 builds the model loader, with the multi-model factory for loaders it builds on.
package ha;

public interface r_2 {
    q_2 O1(w_2 multiFactory);
}
