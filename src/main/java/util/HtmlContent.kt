package util

import android.text.Spanned
import androidx.core.text.HtmlCompat

/** The string read as HTML (bold and colour tags in the string resources). */
fun String.HtmlContent(): Spanned = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)
