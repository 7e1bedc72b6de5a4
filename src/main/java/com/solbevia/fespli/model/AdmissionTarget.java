/*
 * Two targets for admission answers, plus class-wide settings: a companion cap, the first
 * customer's id and a mutable static index that every caller shares.
 */
package com.solbevia.fespli.model;

import android.os.Parcelable;

/**
 * Whose admission answers are collected: the user (with companions) or each ticket.
 */
public enum AdmissionTarget {
    USER,
    TICKET;

    public static final Parcelable.Creator<AdmissionTarget> CREATOR = new AdmissionTargetCreator();
    public static final Companion Companion = new Companion();

    /**
     * How many companions a user can answer for.
     */
    public static final int MAX_COMPANIONS = 5;

    /**
     * The id of the customer selected first (the user).
     */
    public static final int DEFAULT_ID = 0;

    /**
     * The customer being answered for.
     */
    public static int currentIndex;

    /**
     * Has no members; only the Companion field holds one.
     */
    public static final class Companion {
    }

}
