// Stand-in for Glide's FactoryPools.Factory under its short name: create_2() makes a new object for a pool.
package ya;

public interface a {
    Object create_2();
}
