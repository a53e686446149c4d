/*
 * Stand-in for kotlinx.coroutines' DefaultScheduler (Dispatchers.Default's type) under the name the callers use: a dispatcher that hands its
 * work on to the real Dispatchers.Default. The same scheduler as scheduler.BackgroundScheduler (DispatchingReceiver's name for it).
 */
package scheduling;

public class DefaultScheduler extends scheduler.BackgroundScheduler {
}
