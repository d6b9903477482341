// Stand-in for the AirPlay mirror sender's start parameters (the sender is a stand-in here and never starts a mirror).
package airplay.mirror

class AirplayMirrorParams
