// Stand-in for the shrunk ad-SDK request builder steps that app/core/AdResponseMapper.buildAdRequest chains on a
// ValueSource (no job builds an ad request through it): each step keeps the source as it is.
package app.core

fun ValueSource.resolveRequest(value: Any?): ValueSource = this
fun ValueSource.resolveEntry(value: Any?): ValueSource = this
fun ValueSource.resolveToken(value: Any?): ValueSource = this
fun ValueSource.resolveWithPayload(value: Any?): ValueSource = this
fun ValueSource.resolve(value: Any?): ValueSource = this
fun ValueSource.resolveFlag(value: Boolean): ValueSource = this
fun ValueSource.resolveSlot(value: Any?): ValueSource = this
fun ValueSource.fetch(): ValueSource = this
fun ValueSource.toggle(value: Boolean): ValueSource = this
fun ValueSource.resolveItem(value: Any?): ValueSource = this
