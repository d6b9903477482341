/*
 * Holds only a public, mutable ArrayList of names that starts out empty.
 */
package app.registry2;

import java.util.ArrayList;

public final class NameList {
    public final ArrayList names = new ArrayList();
}
