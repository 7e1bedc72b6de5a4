/*
 * Enumerates the account settings; email subscription is the only constant.
 */
package com.solbevia.fespli.model;


/**
 * A setting of the user account shown as a switch.
 */
public enum UserAccountProperty {
    EMAIL_SUBSCRIPTION;

}
