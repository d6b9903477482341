// Stand-in for a renamed Compose internal: the timeline whose cuts app/picker's selection events
// (EventListener, SelectionHandler, IndexedItem) carry; nothing in the app makes one. It holds nothing.
package app.picker

class Timeline {
    class Cut
}
