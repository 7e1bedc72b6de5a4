/*
 * Orders GarviDor values by their pass record start time, latest first; sortForDisplay uses it for
 * the past pickup group.
 */
package com.solbevia.fespli.model;

import java.util.Comparator;
import java.util.Date;

import kotlin.comparisons.ComparisonsKt;

public final class PickupPassDateDescComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        // Reversed order: the second order's date is compared against the first's
        PickupDate pickupDate = ((GarviDor) second).pickupDate;
        // A missing pickup date, pass record or start time counts as 0, which in this descending
        // order puts undated orders last. Orders starting at 500 and 900 plus an undated one sort
        // as 900, 500, then the undated one.
        long firstTime = 0L;
        long time;
        PassRecord record;
        Date startsAt;
        if (pickupDate != null && (record = pickupDate.passRecord) != null && (startsAt = record.startAt) != null) {
            time = startsAt.getTime();
        } else {
            time = 0L;
        }
        Long secondTime = time;
        PickupDate pickupDate2 = ((GarviDor) first).pickupDate;
        if (pickupDate2 != null) {
            PassRecord record2 = pickupDate2.passRecord;
            if (record2 != null) {
                Date startsAt2 = record2.startAt;
                if (startsAt2 != null) {
                    firstTime = startsAt2.getTime();
                }
            }
        }
        return ComparisonsKt.compareValues(secondTime, firstTime);
    }
}
