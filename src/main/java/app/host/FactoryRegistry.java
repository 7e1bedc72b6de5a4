/*
 * Process-wide settings and shared factory objects, kept in public static fields that any code can
 * read or reassign. They have no synchronization. Each one is given its value when the class is
 * first loaded.
 */
package app.host;

import java.util.List;

import app.bridge.LruCache;

import app.reservation.ComponentFactory;

import app.state2.ScheduleFilter;

import kotlin.collections.ArraysKt;

import theme.colors.PassViewFactory;

import factory.FragmentFactory;

public final class FactoryRegistry {
    public static String appTag = "fespli";
    public static boolean isDebugEnabled = true;
    public static boolean isAnalyticsEnabled = true;
    public static boolean enabled;
    public static boolean sandbox;
    public static boolean tintIcons;

    public static final FactoryRegistry INSTANCE = new FactoryRegistry();
    public static PassViewFactory passViewFactory = new ComponentFactory();
    public static LruCache lruCache = new LruCache(15);
    public static FragmentFactory fragmentFactory = new FragmentFactory() {
    };
    /**
     * Defaults to ALL followed by MY. The wildcard type stops callers from adding elements, so
     * change the selection by assigning a new list.
     */
    public static List<? extends ScheduleFilter> selectedTabs = ArraysKt.asList(new ScheduleFilter[]{ScheduleFilter.ALL, ScheduleFilter.MY});
}
