// FlycoTabLayout's tab entry (CustomTabEntity) under its shrunk name; the library is not served.
package l5

interface a_2 {
    /** The selected tab's icon. */
    fun a(): Int

    /** The tab's title. */
    fun b(): String

    /** The unselected tab's icon. */
    fun c(): Int
}
