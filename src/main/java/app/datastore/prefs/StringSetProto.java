/*
 * Defines a protobuf message for androidx.datastore whose only field, number 1, is a list of
 * strings, with the same registration, builder and dispatcher setup as PreferencesProto. The list
 * starts as a shared static value. addAllStrings must replace that value before it writes, and it
 * checks each element as it appends. Null elements are undone and reported by index.
 */
package app.datastore.prefs;

import androidx.datastore.preferences.protobuf.OooO0oo_2;
import androidx.datastore.preferences.protobuf.OooOo0O_2;
import androidx.datastore.preferences.protobuf.OooOo_2;
import androidx.datastore.preferences.protobuf.OooOoo0_2;
import androidx.datastore.preferences.protobuf.OoooOOO_2;
import androidx.datastore.preferences.protobuf.OoooOOo_2;
import androidx.datastore.preferences.protobuf.OoooOoo_2;
import androidx.datastore.preferences.protobuf.Oooo_2;
import androidx.datastore.preferences.protobuf.Ooooo00_2;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class StringSetProto extends OooOo0O_2<StringSetProto, StringSetProto.StringSetBuilder> implements Oooo_2 {
    private static volatile OoooOOO_2<StringSetProto> PARSER;
    public static final int STRINGS_FIELD_NUMBER = 1;
    private static final StringSetProto DEFAULT_INSTANCE = new StringSetProto();
    /**
     * Starts as the static OoooOoo_2.Oooo0OO list, shared by all new messages until addAllStrings
     * replaces it.
     */
    private OooOo_2.OooO0OO_2<String> strings_ = (OooOo_2.OooO0OO_2<String>) (OooOo_2.OooO0OO_2) OoooOoo_2.Oooo0OO;

    static {
        OooOo0O_2.OooOOO0(StringSetProto.class, DEFAULT_INSTANCE);
    }

    public static StringSetProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Appends all values, rolling back the added elements if a null is found.
    public static void addAllStrings(StringSetProto message, Iterable iterable) {
        OooOo_2.OooO0OO_2<String> strings = message.strings_;
        // When OooOO0o is false the list is replaced before any write, with room for 10 when empty
        // or twice the current size otherwise; a list of 4 asks for 8.
        if (!strings.OooOO0o()) {
            int size = strings.size();
            message.strings_ = strings.OooOOO0(size == 0 ? 10 : size * 2);
        }
        List target = message.strings_;
        Charset charset = OooOo_2.OooO00o;
        // Makes a null iterable fail with NullPointerException before anything is added.
        iterable.getClass();
        // This branch casts the target to OooOoo0_2 as well, and reads the source's elements
        // through OooOOOo.
        if (iterable instanceof OooOoo0_2) {
            List list = ((OooOoo0_2) iterable).OooOOOo();
            OooOoo0_2 lazyTarget = (OooOoo0_2) target;
            int size = target.size();
            for (Object element : list) {
                if (element == null) {
                    // Each accepted element adds one entry, so the count added so far equals the
                    // null's position in the source: starting at size 3 with two elements added,
                    // the message names index 2.
                    String text = "Element at index " + (lazyTarget.size() - size) + " is null.";
                    // Removes from the end back to the starting size, so the target ends as it was
                    // before the call.
                    for (int i = lazyTarget.size() - 1; i >= size; i--) {
                        lazyTarget.remove(i);
                    }
                    throw new NullPointerException(text);
                }
                if (element instanceof OooO0oo_2) {
                    OooO0oo_2 byteString = (OooO0oo_2) element;
                    lazyTarget.OooOo0(byteString);
                    continue;
                }
                if (element instanceof byte[]) {
                    byte[] bytes = (byte[]) element;
                    // A byte array is turned into an OooO0oo_2 over its whole length before it is
                    // added.
                    lazyTarget.OooOo0(OooO0oo_2.OooOOO(0, bytes.length, bytes));
                    continue;
                }
                // Any element that is neither a byte string nor a byte array is cast to String, so
                // other types throw ClassCastException.
                lazyTarget.add((String) element);
            }
        } else {
            // A source of type OoooOOo_2 is appended in one addAll, with no null check and no
            // rollback.
            if (iterable instanceof OoooOOo_2) {
                target.addAll((Collection) iterable);
                return;
            }
            // Reserves room for the whole collection in one step when both sides allow it, so the
            // loop below does not grow the list repeatedly.
            if (target instanceof ArrayList && iterable instanceof Collection) {
                ArrayList list = (ArrayList) target;
                int size = target.size();
                list.ensureCapacity(((Collection) iterable).size() + size);
            }
            int size = target.size();
            for (Object element : iterable) {
                if (element == null) {
                    String text = "Element at index " + (target.size() - size) + " is null.";
                    for (int i = target.size() - 1; i >= size; i--) {
                        target.remove(i);
                    }
                    throw new NullPointerException(text);
                }
                target.add(element);
            }
        }
    }

    public static StringSetProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static StringSetProto.StringSetBuilder newBuilder() {
        return (StringSetProto.StringSetBuilder) (OooOo0O_2.OooO00o_2) DEFAULT_INSTANCE.OooO0o(OooOo0O_2.OooO0o_2.NEW_BUILDER);
    }

    @Override
    public final Object OooO0o(OooOo0O_2.OooO0o_2 method) {
        // Same ordinals as in PreferencesProto, except that the schema info in case 2 lists only
        // the field name strings_.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                {
                    Object[] objects = {"strings_"};
                    StringSetProto defaultInstance = DEFAULT_INSTANCE;
                    return new Ooooo00_2(defaultInstance, "", objects);
                }
            case 3:
                return new StringSetProto();
            case 4:
                return new StringSetProto.StringSetBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                {
                    OoooOOO_2<StringSetProto> parser = PARSER;
                    if (parser == null) {
                        OoooOOO_2 createdParser;
                        synchronized (StringSetProto.class) {
                            createdParser = PARSER;
                            if (createdParser == null) {
                                createdParser = new OooOo0O_2.OooO0O0_2<>();
                                PARSER = createdParser;
                            }
                        }
                        return createdParser;
                    }
                    return parser;
                }
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final OooOo_2.OooO0OO_2 getStringsList() {
        // Returns the field itself with no read-only wrapper, unlike the map getter in
        // PreferencesProto.
        return strings_;
    }

    public static final class StringSetBuilder extends OooOo0O_2.OooO00o_2<StringSetProto, StringSetProto.StringSetBuilder> implements Oooo_2 {
        public StringSetBuilder() {
            super(StringSetProto.getDefaultInstance());
        }
    }
}
