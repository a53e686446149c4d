// Stand-in for Glide's EngineKey under the name app.holder.MultiHandler uses: the key of one load in the image loader's
// engine. MultiHandler's kind-13 constructor only keeps it, and nothing in the app builds one, so it has no members.
package resources;

public class EngineKey {
}
