/*
 * Shared base for the app's fragments: it keeps the host context and the view and exposes small UI
 * helpers. onAttach stores the context and, when the host is a BaseActivity or NavigationActivity,
 * a typed reference to it. onViewCreated stores the root view. Snackbars are passed on to the host
 * BaseActivity and do nothing when there is none.
 */
package com.almefen.ai.view.base

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.fragment.app.Fragment

abstract class BaseFragment : Fragment() {

    var mContext: Context? = null
    var base: BaseActivity? = null
    var navigation: NavigationActivity? = null
    var rootView: View? = null

    /**
     * base and navigation stay null unless the host activity extends those classes, so the helpers
     * that use them silently skip.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        if (context is BaseActivity) {
            base = context
        }
        if (context is NavigationActivity) {
            navigation = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rootView = view
    }

    fun hideKeyboard(v: View) {
        val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(v.applicationWindowToken, 0)
    }


    fun showSnackBar(message: String?) {
        // Before onViewCreated runs, rootView is still null and that null is what reaches the
        // activity.
        base?.showSnackBar(rootView, message) ?: return
    }

    fun showSnackBar(view: View?, message: String?) {
        base?.showSnackBar(view, message) ?: return
    }

    /**
     * Builds placeholder strings; length 3 gives "test 0", "test 1", "test 2", and zero or a
     * negative length gives an empty list.
     */
    fun getDummyList(length: Int): List<String> {
        val arrayList = ArrayList<String>()
        for (i in 0 until length) {
            arrayList.add("test $i")
        }
        return arrayList
    }
}
