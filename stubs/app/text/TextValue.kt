/* Stand-in for Compose's TextFieldValue under a renamed name: the text and its packed selection range. */
package app.text

class TextValue(val content: Content, val selection: Long) {
    class Content(val text: String)
}
