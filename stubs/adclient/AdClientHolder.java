// Stand-in for the AdMob-like ad SDK: holds the started client.
package adclient;

public final class AdClientHolder {
    public static AdClient client;
}
