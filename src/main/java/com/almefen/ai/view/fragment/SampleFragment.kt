/*
 * Sample fragment that inflates its view binding in onCreateView and runs initUi once the base
 * class has stored the root view. It holds two AuthViewModel instances: one owned by the fragment
 * and one shared with the host activity.
 */
package com.almefen.ai.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels

import com.almefen.ai.databinding.SampleLayoutBinding
import com.almefen.ai.view.base.BaseFragment
import com.almefen.ai.viewmodel.AuthViewModel

class SampleFragment : BaseFragment() {

    /**
     * The fragment-scoped instance is cleared with this fragment, while the activity-scoped one is
     * shared with the activity and its other fragments.
     */
    private val authVMFragmentScoped by viewModels<AuthViewModel>()
    private val authVMActivityScoped by activityViewModels<AuthViewModel>()

    /**
     * Using this before onCreateView throws.
     */
    lateinit var binding: SampleLayoutBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to its
        // container.
        binding = SampleLayoutBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
    }

    private fun initUi() {

    }

}
