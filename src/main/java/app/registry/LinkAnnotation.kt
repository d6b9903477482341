package app.registry

/**
 * A link attached to a range of annotated text.
 */
abstract class LinkAnnotation : DrawableResources.Annotation {

    abstract val style: OptionalConfig?

    /**
     * Represents a link that is identified by a tag instead of a url.
     *
     * @property tag the tag that contains information about the link annotation.
     * @property style the styles to apply to the linked text.
     */
    class Clickable(
        val tag: String,
        override val style: OptionalConfig?,
    ) : LinkAnnotation() {
        // Equal only when both tag and style match; a null style equals only another null style.
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Clickable) return false
            if (tag != other.tag) return false
            if (style != other.style) return false
            return true
        }

        // Tag hash times 31, plus style hash (0 when null), times 31 again, so objects equal by
        // tag and style hash alike.
        override fun hashCode(): Int {
            val result = tag.hashCode() * 31
            return (result + (style?.hashCode() ?: 0)) * 31
        }

        // Only the tag is printed; style is left out.
        override fun toString(): String = "LinkAnnotation.Clickable(tag=$tag)"
    }

    /**
     * Represents a link to an external url.
     *
     * @property url defines the destination for this url link.
     * @property style the styles to apply to the linked text.
     */
    class Url(
        val url: String,
        override val style: OptionalConfig?,
    ) : LinkAnnotation() {
        /**
         * Equal only when url and style both match, null style matching only null.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Url) return false
            if (url != other.url) return false
            if (style != other.style) return false
            return true
        }

        override fun hashCode(): Int {
            val result = url.hashCode() * 31
            return (result + (style?.hashCode() ?: 0)) * 31
        }

        override fun toString(): String = "LinkAnnotation.Url(url=$url)"
    }
}
