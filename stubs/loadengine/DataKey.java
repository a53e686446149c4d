// Stand-in for Glide's Key under the name the callers use: the key a load was started for.
package loadengine;

public interface DataKey extends com.bumptech.glide.load.Key {
}
