package com.daltevo.glowdrawplus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Lists shared by the drawing and share screens: the promoted apps loaded from the feeds, the
 * installed packages they are filtered against, and the share targets offered with their label
 * colours.
 */
public final class AppData {
    /**
     * Raw list of promoted app entries, shared by both screens as a static.
     */
    public static ArrayList appList = new ArrayList();
    public static ArrayList shareApps = new ArrayList();
    public static ArrayList pendingApps = new ArrayList();
    /**
     * Package names the promoted apps are checked against; a package installed from a promoted
     * link is added here when its result comes back.
     */
    public static ArrayList installedPackages = new ArrayList();
    public static ArrayList updatedAppsList = new ArrayList();
    public static ArrayList lastAppsList = new ArrayList();
    /**
     * When the share screen fills its grid, items linking to the sample host or having an
     * installed app are removed from this list.
     */
    public static List<AppItem> appItems = new ArrayList<AppItem>();

    // Share apps offered, matched against the start of each share target's label; the last entry
    // is never used.
    public static List<String> shareAppNames = Arrays.asList(
            "WhatsApp", "Facebook", "Instagram", "Messenger", "Twitter", "Gmail");
    // Label colours of the share targets, by name
    public static List<String> appNames = Arrays.asList(
            "WhatsApp", "Facebook", "Instagram", "Messenger", "Twitter", "More");
    /**
     * Index-aligned with appNames: entry i colours the label named by entry i, so both lists must
     * keep the same order and length.
     */
    public static List<String> appColors = Arrays.asList(
            "#25D366", "#3B5998", "#C13584", "#0084FF", "#1DA1F2", "#212121");

    /** A promoted app with its link, its installed app, if any, and its package name. */
    public static final class AppItem {
        public String iUrl;
        public String app;
        public String pName;
    }
}
