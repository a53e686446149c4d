// Stand-in for the Dropbox SDK's search route serializers under the short name the copy uses (C the SearchV2Arg
// serializer, E the SearchV2Result serializer): the stand-in raw client (g_2.Raw) sends the route through the served
// requests object, which has its own, so these only name them.
package tb;

public final class a {
    public static final Object C = new Object();
    public static final Object E = new Object();

    private a() {
    }
}
