/* Stand-in for Play services' telemetry client that the counters, histograms and gauges report to (obfuscated in the library): callers only hand it on. */
package config;

public class ClientHolder {
}
