// Stand-in for the AdMob-like ad SDK: a banner size in dp.
package mobileads;

public final class BannerSize {
    public static final BannerSize DEFAULT = new BannerSize(320, 50);
    /**
     * Used where the adaptive size can't be worked out.
     */
    public static final BannerSize FALLBACK = new BannerSize(320, 50);

    public final int width;
    public final int height;
    public boolean adaptive;

    public BannerSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
