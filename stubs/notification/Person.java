/*
 * Stand-in for androidx core's Person under the name the transfer service's chat notification uses:
 * made empty, its name set afterwards; toPerson gives the real one for the messaging style.
 */
package notification;

public class Person {
    public CharSequence name;

    public androidx.core.app.Person toPerson() {
        return new androidx.core.app.Person.Builder().setName(name).build();
    }
}
