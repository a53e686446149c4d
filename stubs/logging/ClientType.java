// Stand-in for ML Kit's client type of its usage logging (not served) under the name the callers use: a thick
// client bundles the model, a thin one uses Play services'.
package logging;

public enum ClientType {
    TYPE_THICK,
    TYPE_THIN
}
