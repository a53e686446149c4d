// Stands in for Glide's options (com.bumptech.glide.load.Options) under the name the encoders receive them; the encoders here read none.
package app.encode;

public class DecodeOptions {
}
