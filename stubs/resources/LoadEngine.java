// Stand-in for Glide's Engine under the name app.holder.MultiHandler uses: the image loader's load engine.
// MultiHandler's kind-13 constructor only keeps it, and nothing in the app builds one, so it has no members.
package resources;

public class LoadEngine {
}
