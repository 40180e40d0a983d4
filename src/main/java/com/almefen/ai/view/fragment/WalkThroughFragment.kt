package com.almefen.ai.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf

import com.almefen.ai.databinding.FragmentWalkThroughBinding
import com.almefen.ai.view.base.BaseFragment

/**
 * Title and details are written in onViewCreated, after onCreateView has assigned the lateinit
 * binding; touching binding before that throws. The page is kept in the arguments, which the
 * system hands back when it recreates the fragment through its no-argument constructor.
 */
class WalkThroughFragment() : BaseFragment() {

    constructor(image: Int, title: String, details: String) : this() {
        arguments = bundleOf("image" to image, "title" to title, "details" to details)
    }

    val image: Int get() = requireArguments().getInt("image")
    val title: String get() = requireArguments().getString("title").orEmpty()
    val details: String get() = requireArguments().getString("details").orEmpty()

    lateinit var binding: FragmentWalkThroughBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        binding = FragmentWalkThroughBinding.inflate(layoutInflater, container, false)
        return binding.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
    }

    private fun initUi() {

        // The image argument is never applied to the layout; only the two text fields are set
        // here.
        binding.apply {
            txtTitle.text = title
            txtDetails.text = details
        }

    }
}
