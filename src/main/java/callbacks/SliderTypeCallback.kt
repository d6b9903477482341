package callbacks

import app.ui.compose2.RemoteSliderType

/** Hears which remote panel was picked. */
typealias SliderTypeCallback = (RemoteSliderType) -> Unit
