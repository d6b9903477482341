/*
 * Member-free request type taken by deleteRegistrations, whose helper never reads it.
 */
package app.measurement

class DeletionRequest
