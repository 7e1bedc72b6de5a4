/*
 * Its only constant, TENANT_SWITCHED, stands for a switch of tenant.
 */
package events;

/**
 * App happenings that the notification services act on.
 */
public enum AppTrigger {
    TENANT_SWITCHED
}
