/* Stand-in for Room's TableInfo pieces under a renamed name (an index and a foreign-key row read from PRAGMA queries); plain data. */
package app.schema

object TableSchema {
    data class IndexInfo(val name: String, val columns: List<String>, val orders: List<String>, val unique: Boolean)

    data class ForeignKeyRow(val id: Int, val sequence: Int, val from: String, val to: String) : Comparable<ForeignKeyRow> {
        override fun compareTo(other: ForeignKeyRow): Int {
            val byId = id - other.id
            return if (byId == 0) sequence - other.sequence else byId
        }
    }
}
