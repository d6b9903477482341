/* Stand-in for an internal of a library the app had shrunk into its code (media3's seek map and track output, named by AppUtilities' sink); they do nothing. */
package tracking

class SeekIndex

interface TrackHandle

class NoOpTrack : TrackHandle
