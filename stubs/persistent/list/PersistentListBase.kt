/* Stand-in for an internal of a library the app had shrunk into its code (kotlinx.collections.immutable's persistent list base), named by altavo/SubList, which no job uses; it adds nothing to AbstractList. */
package persistent.list

abstract class PersistentListBase<E> : AbstractList<E>()
