// Stand-in for material's animated background drawable under the name the app's merged animator listener uses
// (kind 1): applyAnimatedValue takes the animator's float value. Plain stand-in: nothing in the app builds one.
package el;

public interface AnimatableDrawable {
    void applyAnimatedValue(float value);
}
