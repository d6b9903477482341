/*
 * Member-free request type passed to registerWebSource, whose helper never reads it.
 */
package app.measurement

class WebSourceRequest
