// Stands in for ExoPlayer's MediaLoadData under a short name (the app's renamed media copy): what
// was loaded; no members are read here.
package l2;

public class x_2 {
}
