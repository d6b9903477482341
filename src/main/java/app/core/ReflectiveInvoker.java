/*
 * t93 subclass whose hook fills the pd record of a shared RecordBuilder from a method invoked by
 * reflection. It first writes fixed entries and a zero long under the builder's lock, then invokes
 * the method outside the lock. Finally it overwrites the same three entries with the returned
 * array's string, long and string, in that order.
 */
package app.core;

import dramerex.pd;
import dramerex.sh3;
import dramerex.t93;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveInvoker extends t93 {
    public ReflectiveInvoker(
            final String str,
            final String str2,
            RecordBuilder builder,
            MethodProvider methodProvider,
            sh3 span) {
        super(str, str2, builder, methodProvider, span);
    }

    @Override
    public final void a(Method method, RecordBuilder builder) throws IllegalAccessException, InvocationTargetException {
            // Store placeholder values first, then overwrite them with the invoked method's result.
            synchronized (builder) {
                builder.b();
                ((pd) builder.b).j("E");
                builder.b();
                pd record = (pd) builder.b;
                // Bit 0x20 is set in the record's bit field before the long is stored, both here
                // and in the second block.
                pd.OooOO0o(record, pd.OooO0O0(record) | 0x20);
                pd.OooOOo(record, 0L);
                builder.b();
                ((pd) builder.b).g("D");
            }

            // The invocation runs outside either lock; if it throws, the entries written in the
            // first block stay in the record.
            Object[] result = (Object[]) method.invoke("");
            // getClass() throws NullPointerException on a null result before the second block
            // changes anything.
            result.getClass();

            synchronized (builder) {
                String first = (String) result[0];
                builder.b();
                ((pd) builder.b).j(first);
                // Element 1 must be a Long and elements 0 and 2 strings; otherwise a cast fails
                // partway through the block.
                long value = (Long) result[1];
                builder.b();
                pd record = (pd) builder.b;
                pd.OooOO0o(record, pd.OooO0O0(record) | 0x20);
                pd.OooOOo(record, value);
                String last = (String) result[2];
                builder.b();
                ((pd) builder.b).g(last);
            }
    }
}
