/*
 * Uses JUnit and reflection to check the generated R constants: ids must be unique across the
 * listed resource classes, each class's ids must share their upper 16 bits, and the AdsAttrs index
 * constants must select the matching attr ids.
 */
package candy.candy.candy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsAreDistinctAndShareTheirTypeBytes() throws Exception {
        Set<Integer> seen = new HashSet<>();
        for (Class<?> type : new Class<?>[]{R.attr.class, R.drawable.class, R.integer.class, R.string.class, R.style.class}) {
            Field[] fields = type.getFields();
            // The first field's upper 16 bits become the reference for its class, so a class with
            // no fields would fail here.
            int top = fields[0].getInt(null) >>> 16;
            for (Field field : fields) {
                int id = field.getInt(null);
                // The shared set makes a repeat across different classes fail as well.
                assertTrue(field + " repeats an id", seen.add(id));
                assertEquals(field + " has another type", top, id >>> 16);
            }
        }
    }

    @Test
    public void adsAttrsIndicesPickTheirAttrs() {
        assertEquals(R.attr.adSize, R.styleable.AdsAttrs[R.styleable.AdsAttrs_adSize]);
        assertEquals(R.attr.adSizes, R.styleable.AdsAttrs[R.styleable.AdsAttrs_adSizes]);
        assertEquals(R.attr.adUnitId, R.styleable.AdsAttrs[R.styleable.AdsAttrs_adUnitId]);
    }
}
