/*
 * Stand-in for the close action of Room's close barrier (a Kotlin () -> Unit; Room 2.7 is not
 * served) under the name the other database helper uses: invoke closes the database once no
 * operation holds it.
 */
package roomdb;

public interface CloseTask extends kotlin.jvm.functions.Function0<Object> {
}
