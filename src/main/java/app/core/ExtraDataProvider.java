/*
 * Final class that implements RequestHandler2 and declares no members.
 */
package app.core;

public final class ExtraDataProvider implements RequestHandler2 {

}
