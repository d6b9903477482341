/*
 * Random-access raw List contract that adds truncate, which returns another ImmutableIntList for a
 * given length.
 */
package app.core;

import java.util.List;
import java.util.RandomAccess;

public interface ImmutableIntList extends List, RandomAccess
{
    ImmutableIntList truncate(final int length);
}
