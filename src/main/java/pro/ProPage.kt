package pro

/** The Pro page, whose cast button builds the play/pause action of IndexedFunction0. */
class ProPage
