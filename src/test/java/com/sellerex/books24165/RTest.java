/*
 * Reads every field of each class nested in R by reflection, checks each int's top byte is 0x7f,
 * that its second byte is the same within one nested class, and that no value repeats.
 */
package com.sellerex.books24165;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {

    @Test
    public void idsKeepPackageTypeAndStandOnce() throws Exception {
        Set<Integer> seen = new HashSet<>();
        Class<?>[] types = R.class.getDeclaredClasses();
        for (Class<?> type : types) {
            int firstTypeByte = -1;
            for (Field field : type.getDeclaredFields()) {
                int id = field.getInt(null);
                String name = type.getSimpleName() + "." + field.getName();
                assertEquals(name, 0x7f, id >>> 24);
                // For example, 0x7f030001 gives a type byte of 0x03.
                int typeByte = (id >> 16) & 0xff;
                if (firstTypeByte < 0) {
                    firstTypeByte = typeByte;
                }
                assertEquals(name, firstTypeByte, typeByte);
                // The set spans all nested classes, so duplicates across classes also fail.
                assertTrue(name + " stands twice", seen.add(id));
            }
        }
        assertEquals(8, types.length);
    }
}
