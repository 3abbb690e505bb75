// Stand-in for the AdMob-like ad SDK: the error handed to a failed load.
package mobileads;

public final class AdLoadError {
}
