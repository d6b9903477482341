/* Stand-in for an internal of a library the app had shrunk into its code (a ranked entry named by case 0 of app.media.sort2.ItemComparator, which no job uses). */
package app.media.sort2

class Ranking {
    class Entry(val order: Int)
}
