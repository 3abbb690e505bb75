/*
 * Writing through the result throws UnsupportedOperationException, while changes made to the
 * argument still show through.
 */
package lists;

import java.util.Collections;
import java.util.List;

public final class ListHelper {

    /**
     * A read-only view of the list.
     */
    public static List wrap(List list) {
        return Collections.unmodifiableList(list);
    }
}
