/*
 * toList copies an Iterable's elements into a new ArrayList in iteration order and returns the
 * result of ListHelper.wrap. A null argument throws NullPointerException, and an empty Iterable
 * passes an empty list to wrap.
 */
package util.collections;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import lists.ListHelper;

final public class CollectionHelper extends BaseCollectionHelper {

    public static final List toList(Iterable iterableObj) {
        Iterator iterator = iterableObj.iterator();
        List destination = new ArrayList();
     
        while (iterator.hasNext()) {
            Object o = iterator.next();
         
            destination.add(o);
        }
     
        return ListHelper.wrap(destination);
    }
}
