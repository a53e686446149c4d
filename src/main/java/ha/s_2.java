// Stand-in for Glide's ModelLoader under its short name in another renaming (the app carries its own copy of Glide's
// engine): a() whether the loader takes the model, b() the key and fetcher for it at the given size and options.
package ha;

public interface s_2 {
    boolean a(Object model);

    Object b(Object model, int width, int height, ba.h_2 options);
}
