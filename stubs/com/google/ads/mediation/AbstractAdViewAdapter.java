// Part of the ad-service stand-in: stands in for the ad SDK's mediation adapter base class
// (com.google.ads.mediation.AbstractAdViewAdapter), which no served artifact holds.
package com.google.ads.mediation;

public abstract class AbstractAdViewAdapter {
}
