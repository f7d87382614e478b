// Stand-in for the Zucks Ad Network SDK: no ad server can be reached here.
package net.zucks.util;

public final class ZucksLog {
    private static boolean enabled;

    private ZucksLog() {
    }

    public static void show() {
        enabled = true;
    }
}
