/*
 * Orders radar items by their distance, nearest first, using Kotlin's compareValues, which sorts
 * items with a null distance before all others.
 */
package org.greenrobot.radarmap.util;

import model.RadarItem;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class DistanceComparator implements Comparator<RadarItem> {
    @Override // java.util.Comparator
    public final int compare(RadarItem rObj1, RadarItem rObj2) {
        return ComparisonsKt.compareValues(rObj1.distance, rObj2.distance);
    }
}
