/*
 * Exposes one shared RandomUtil built with argument 1 when the class loads.
 */
package app.core;

public abstract class DefaultPolicyHolder {
    public static final RandomUtil defaultPolicy = new RandomUtil(1);
}
