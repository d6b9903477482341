/*
 * Lists config keys in a RecyclerView. ConfigSupplier builds the adapter lazily, and the result is
 * cast to ConfigAdapter. Each row reads its value from ConfigManager when it is bound. Item clicks
 * go to an OooO0O0_2 made with this fragment. The adapter lives as long as the fragment, so a
 * recreated view reuses it.
 */
package com.dalvevan.chromecast.ui.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ads.render.ConfigSupplier
import com.adjust.sdk.sig.OooO0O0_2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalvevan.chromecast.R
import remote.market.config.ConfigManager

/** The config test screen: each config key with its value; a tap edits it (local test configs only). */
class ConfigFragment : Fragment() {
    /**
     * The class is open so that ConfigEntry can extend it. The keys are copied into a new mutable
     * list for BaseQuickAdapter.
     */
    open class ConfigAdapter(layoutResId: Int, keys: List<String>) :
        BaseQuickAdapter<String, BaseViewHolder>(layoutResId, keys.toMutableList()) {
        override fun convert(holder: BaseViewHolder, item: String) {
            holder.getView<TextView>(R.id.tv_config_key).text = item
            // The value is read on every bind instead of being stored, so after an edit, notifying
            // that row is enough to show the new value.
            holder.getView<TextView>(R.id.tv_config_value).text = ConfigManager.getString(item)
        }
    }

    /** The rows as built from ConfigManager's keys when first read. */
    class ConfigEntry(layoutResId: Int, keys: List<String>) : ConfigAdapter(layoutResId, keys)

    @JvmField
    val adapter: Lazy<ConfigAdapter> = lazy { ConfigSupplier(9).invoke() as ConfigAdapter }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val list = RecyclerView(inflater.context)
        list.layoutManager = LinearLayoutManager(inflater.context)
        val clicks = OooO0O0_2(0, this)
        // A new listener is set on each view creation, and because the adapter is kept, the latest
        // one replaces the earlier one.
        adapter.value.setOnItemClickListener { a, v, position -> clicks.onItemClick(a, v, position) }
        list.adapter = adapter.value
        return list
    }
}
