/*
 * Reflects over R's nested groups to check that each id's top byte is 0x7f, that each group uses
 * one type byte no other group uses, and that ids within a group are unique.
 */
package com.sellerex.books24469;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void eachGroupHasItsOwnTypeByteAndUniqueIds() throws Exception {
        assertEquals(0x7f0b001c, R.layout.activity_main);
        assertEquals(0x7f0801e6, R.id.webview);
        Set<Integer> types = new HashSet<>();
        for (Class<?> group : R.class.getDeclaredClasses()) {
            Set<Integer> ids = new HashSet<>();
            int type = -1;
            for (Field field : group.getDeclaredFields()) {
                int id = field.getInt(null);
                assertEquals(field.getName(), 0x7f, id >>> 24);
                if (type < 0) {
                    // The first field fixes the group's type byte; for 0x7f0801e6 this gives 0x08.
                    type = id >> 16 & 0xff;
                    assertTrue(group.getSimpleName(), types.add(type));
                }
                assertEquals(field.getName(), type, id >> 16 & 0xff);
                assertTrue(field.getName(), ids.add(id));
            }
        }
        // Fails if R gains or loses a group.
        assertEquals(8, types.size());
    }
}
