/*
 * Orders GarviDor values by the start time of their pickup date's pass record, earliest first;
 * sortForDisplay uses it for the upcoming pickup group.
 */
package com.solbevia.fespli.model;

import java.util.Comparator;
import java.util.Date;

import kotlin.comparisons.ComparisonsKt;

public final class PickupPassDateAscComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        PickupDate pickupDate = ((GarviDor) first).pickupDate;
        // A missing pickup date, pass record or start time counts as 0, so such orders sort ahead
        // of every dated one. An order starting at 500 and an undated one sort as the undated one,
        // then 500.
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
