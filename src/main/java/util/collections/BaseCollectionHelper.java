/*
 * Declares no fields or methods, so it adds nothing beyond Object.
 */
package util.collections;

public class BaseCollectionHelper {
}
