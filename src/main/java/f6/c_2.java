/*
 * Firebase's ComponentFactory under the short name c_2: t builds a component from the container it
 * is handed (ly.l_2, the ComponentContainer, whose a(Class) gets a dependency). Pending until ly.l_2
 * stands; then it belongs in stubs/.
 */
package f6;

public interface c_2 {
    Object t(ly.l_2 container);
}
