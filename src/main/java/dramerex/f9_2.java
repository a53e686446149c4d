/*
 * The object that ObjectWrapper's no-argument success callback holds: the callback only checks
 * that it is there (a null check through getClass), and nothing in the tree makes one or reads
 * anything from it, so it has no members.
 */
package dramerex;

public class f9_2 {
}
