package util.collections;

import java.util.Iterator;

/**
 * A sequence that a caller hands to CollectionHelper.toList.
 */
public interface ItemSequence {
    Iterator iterator();
}
