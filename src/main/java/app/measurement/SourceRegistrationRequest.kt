/*
 * Member-free request type passed to registerSourceRequest, whose helper never reads it.
 */
package app.measurement

class SourceRegistrationRequest
