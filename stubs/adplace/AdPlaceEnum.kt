// Stand-in for the ad network's placements: names where a banner would show.
package adplace

enum class AdPlaceEnum { GUIDE }
