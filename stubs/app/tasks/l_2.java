// Stand-in for the measurement SDK's flag value supplier under the short name of its app.tasks copy: the same supplier as gj.l_2 (h gives a flag's current value).
package app.tasks;

public interface l_2 extends gj.l_2 {
}
