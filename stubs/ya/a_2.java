// Stand-in for Glide's FactoryPools.Factory under another short name: the same factory as ya.a.
package ya;

public interface a_2 extends a {
}
