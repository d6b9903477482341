/*
 * Callable that resolves a Method by reflection from encoded names. The rp1 settings supply the
 * class loader, the z93 codec and the key bytes. The v73 descriptor supplies the encoded class
 * name, the encoded method name and the parameter types. Each name is decoded with the key and
 * turned into a String using the charset z93.a.
 */
package app.core;

import dramerex.rp1;
import dramerex.v73;
import dramerex.y93;
import dramerex.z93;

import java.nio.charset.Charset;
import java.util.concurrent.Callable;

public final class ReflectiveMethodLoader implements Callable {
    public final rp1 config;
    public final v73 descriptor;

    public ReflectiveMethodLoader(rp1 settings, v73 spec) {
        this.config = settings;
        this.descriptor = spec;
    }

    // Decodes the encoded class and method names, then resolves the method reflectively.
    @Override // java.util.concurrent.Callable
    public final Object call() {
        rp1 settings = this.config;
        // The class is loaded through this loader, so it must be visible to that loader.
        ClassLoader classLoader = settings.l;
        z93 codec = settings.d;
        byte[] key = settings.k;
        v73 spec = this.descriptor;
        String encodedClassName = spec.a;
        String encodedMethodName = spec.b;
        Class[] parameterTypes = spec.c;
        try {
            byte[] bytes = codec.a(encodedClassName, key);
            Charset charset = z93.a;
            Class<?> loadedClass = classLoader.loadClass(new String(bytes, charset));
            // getMethod finds only public methods, inherited ones included, whose parameter types
            // match exactly.
            return loadedClass.getMethod(new String(codec.a(encodedMethodName, key), charset), parameterTypes);
        } catch (NoSuchMethodException | NullPointerException | y93 | ClassNotFoundException e) {
            // Decode failures (y93), a missing class or method, and null inputs all surface as one
            // unchecked IllegalStateException that wraps the cause.
            throw new IllegalStateException(e);
        }
    }
}
