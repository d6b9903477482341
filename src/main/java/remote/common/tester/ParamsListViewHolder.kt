/*
 * Renders one ParamItem as a single text line, so name mode with value 2 shows as "- mode: 2".
 */
package remote.common.tester

import android.view.View
import android.widget.TextView

import com.dalvevan.chromecast.R

import remote.common.ui.BaseViewHolder

import wh.ParamItem

class ParamsListViewHolder(itemView: View) : BaseViewHolder<ParamItem>(itemView) {

    override fun bindView(data: ParamItem) {
        itemView.findViewById<TextView>(R.id.tv_param).text = "- ${data.name}: ${data.value}"
    }
}
