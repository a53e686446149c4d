/*
 * Stand-in for Kotlin's Reflection under the short name w_2: a gives the class reference of a
 * Java class (Reflection.getOrCreateKotlinClass).
 */
package g00;

public final class w_2 {
    private w_2() {
    }

    public static f_2 a(Class jClass) {
        return new f_2(jClass);
    }
}
