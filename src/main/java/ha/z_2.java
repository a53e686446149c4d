// Stand-in for Glide's MultiModelLoaderFactory under its short name in another renaming (the app carries its own copy
// of Glide's engine): a() the loader registered for a model class and a data class.
package ha;

public interface z_2 {
    s_2 a(Class modelClass, Class dataClass);
}
