/*
 * An abstract base that is both a Map.Entry and a Comparable, and declares no members.
 */
package app.core;

import java.util.Map;

public abstract class EntryComparableBase implements Map.Entry, Comparable {}
