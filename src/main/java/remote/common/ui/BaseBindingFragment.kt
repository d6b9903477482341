package remote.common.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

import base.inflateTypeArgumentBinding

/**
 * Base of the fragments built on a view binding, named by the subclass's type argument. The
 * binding is there from onCreateView to onDestroyView, and null outside.
 */
abstract class BaseBindingFragment<VB : ViewBinding> : Fragment() {

    var binding: VB? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val created: VB = inflateTypeArgumentBinding(this, inflater, container)
        binding = created
        return created.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
