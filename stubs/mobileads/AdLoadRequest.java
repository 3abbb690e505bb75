// Stand-in for the AdMob-like ad SDK, which is not rebuilt here: a load request, built from a
// Builder that carries nothing.
package mobileads;

public final class AdLoadRequest {

    public AdLoadRequest(Builder builder) {
    }

    public static final class Builder {
    }
}
