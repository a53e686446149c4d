// Stand-in for Glide's ModelLoader under its short name (the app carries its own copy of Glide's engine): a() whether
// the loader takes the model, b() the key and fetcher for it at the given size and options.
package ha;

public interface q_2 {
    boolean a(Object model);

    p_2 b(Object model, int width, int height, ba.h_2 options);
}
