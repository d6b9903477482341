package channel

import androidx.lifecycle.ViewModel

/** The IPTV channel screen's view model, looked up for ChannelActivity (IndexedFunction0 case 8). */
class ChannelViewModel : ViewModel()
