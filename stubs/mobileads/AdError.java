// Stand-in for the AdMob-like ad SDK: the error handed to an ad that could not show.
package mobileads;

public final class AdError {
}
