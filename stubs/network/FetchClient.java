/*
 * Stand-in for Lottie's LottieNetworkFetcher under the name the callers use: what fetches an
 * animation from the network for the network loader. Callers only hand it on.
 */
package network;

public interface FetchClient {
}
