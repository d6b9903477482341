/*
 * Holds a response body as one whole string, without parsing it.
 */
package app.tiktok.parser

class RawResponse(val fullResponse: String)
