/*
 * Adds no behaviour of its own; it only builds an ItemSpacingDecoration around the given adapter.
 */
package app.chromecast.handlers

import app.ui7.ItemSpacingDecoration
import remote.common.ui.BaseBindingRcvAdapter

class BindingRcvAdapterImpl(adapter: BaseBindingRcvAdapter) : ItemSpacingDecoration(adapter)
