/*
 * Groups items under string category ids, kept as a list of id and item-list pairs in the order
 * categories first appear. addItem appends to the matching category or creates it, and the getters
 * either flatten every list into one or return ids and lists side by side in that same order.
 * Every method locks on the categories list while it walks or changes it.
 */
package app.cast.viewmodel

import java.util.concurrent.CopyOnWriteArrayList
import remote.common.media.local.LocalMediaItem

class CategoryMediaList<T> {
    private val categories = CopyOnWriteArrayList<Pair<String, ArrayList<T>>>()

    /**
     * Builds a fresh flattened copy on each access.
     */
    val items: ArrayList<T> get() = allItems()
    val entries get() = categories

    fun allItems(): ArrayList<T> {
        val it = ArrayList<T>()
        synchronized(categories) {
            categories.forEach { category ->
                category.second.forEach { item ->
                    it.add(item)
                }
            }
        }
        return it
    }

    fun getItemLists(): ArrayList<List<T>> {
        val categoryList = ArrayList<List<T>>()
        synchronized(categories) {
            categories.forEach {
                categoryList.add(it.second)
            }
        }
        return categoryList
    }

    fun getCategories():ArrayList<String> {
        val categoryIds = ArrayList<String>()
        synchronized(categories) {
            categories.forEach {
                categoryIds.add(it.first)
            }
        }
        return categoryIds
    }

    /**
     * Returns the stored list itself, so changes to it change the category; an unknown id gives a
     * new empty list that is not stored.
     */
    fun getItemsByCategory(categoryId: String): ArrayList<T> {
        synchronized(categories) {
            categories.forEach { category ->
                if (category.first==categoryId) {
                    return category.second
                }
            }
        }
        return ArrayList<T>()
    }

    fun addItem(categoryId:String, item: LocalMediaItem) {
        synchronized(categories) {
            var hasSet = false
            categories.forEach { category ->
                if (category.first==categoryId) {
                    category.second.add(item as T)
                    hasSet = true
                }
            }
            // A new category is created only when no id matched, so each id appears at most once.
            if (!hasSet) {
                val set = ArrayList<T>()
                set.add(item as T)
                categories.add(Pair<String, ArrayList<T>>(categoryId, set))
            }
        }
    }
}
