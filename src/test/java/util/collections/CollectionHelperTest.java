/*
 * Checks CollectionHelper.toList against a lambda that hands out a fresh iterator: the result
 * keeps element order and refuses add with UnsupportedOperationException, and an empty iterator
 * gives an empty list.
 */
package util.collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class CollectionHelperTest {

    @Test
    public void toListKeepsTheOrderAndCannotBeChanged() {
        List list = CollectionHelper.toList(() -> Arrays.asList("a", "b", "c").iterator());
        assertEquals(Arrays.asList("a", "b", "c"), list);
        assertThrows(UnsupportedOperationException.class, () -> list.add("d"));
    }

    @Test
    public void emptySequenceGivesAnEmptyList() {
        assertTrue(CollectionHelper.toList(Collections::emptyIterator).isEmpty());
    }
}
