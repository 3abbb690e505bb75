/*
 * Holds the set that BlockListTask fills and a host check against it.
 */
package helpers;

import java.util.HashSet;

/**
 * Host names and file names whose requests the game page answers with an empty body.
 */
public final class RequestBlocker {
    public static HashSet blockList = new HashSet();

    /**
     * True when the host or one of its parent domains is listed, e.g. ads.example.com matches
     * example.com.
     */
    public static boolean isBlockedHost(String host) {
        if (host == null || host.isEmpty()) {
            return false;
        }
        // Each miss drops the leftmost label: a.b.c tries a.b.c, then b.c, then c, and gives false
        // once no dot is left; matching is exact and case-sensitive.
        while (!blockList.contains(host)) {
            int dot = host.indexOf('.');
            if (dot < 0) {
                return false;
            }
            host = host.substring(dot + 1);
        }
        return true;
    }
}
