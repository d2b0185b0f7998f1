// Part of the ad-service stand-in: stands in for the ad SDK's signal-source marker interface.
package signal;

public interface SignalSource {
}
