/*
 * Marks a raw Callable as a task type, adding no members.
 */
package app.core;

import java.util.concurrent.Callable;

public interface CallableTask extends Callable {}
