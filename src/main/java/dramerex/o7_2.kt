/*
 * The suspend step that loads an ad for a request; PropertyHolder.loadAd hands what it gives to the
 * ad load listener.
 */
package dramerex

interface o7_2 {
    suspend fun invoke(request: um1): Any?
}
