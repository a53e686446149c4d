/*
 * Stand-in for Firebase components' ComponentFactory under its short name d_2 (as ML Kit's
 * component registrars use it): t makes a component's instance from its container (my.l_2).
 */
package rn;

public interface d_2 {
    Object t(my.l_2 container);
}
