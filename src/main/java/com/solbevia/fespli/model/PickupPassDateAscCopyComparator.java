/*
 * Gives the same ascending start-time ordering as PickupPassDateAscComparator; sortForDisplay uses
 * it for orders outside the payment and pickup statuses.
 */
package com.solbevia.fespli.model;

import java.util.Comparator;
import java.util.Date;

import kotlin.comparisons.ComparisonsKt;

public final class PickupPassDateAscCopyComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        PickupDate pickupDate = ((GarviDor) first).pickupDate;
        // A missing pickup date, pass record or start time is taken as 0, so undated orders come
        // first. compareValues on the two longs gives plain numeric order.
        long secondTime = 0L;
        long time;
        PassRecord record;
        Date startsAt;
        if (pickupDate != null && (record = pickupDate.passRecord) != null && (startsAt = record.startAt) != null) {
            time = startsAt.getTime();
        } else {
            time = 0L;
        }
        Long firstTime = time;
        PickupDate pickupDate2 = ((GarviDor) second).pickupDate;
        if (pickupDate2 != null) {
            PassRecord record2 = pickupDate2.passRecord;
            if (record2 != null) {
                Date startsAt2 = record2.startAt;
                if (startsAt2 != null) {
                    secondTime = startsAt2.getTime();
                }
            }
        }
        return ComparisonsKt.compareValues(firstTime, secondTime);
    }
}
