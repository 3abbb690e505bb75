// Stand-in for the Unity Ads SDK: the error of a banner that failed to load.
package com.unity3d.services.banners;

public final class BannerErrorInfo {
}
