/*
 * Shows the voice entries from HistoryViewModel in a scrolling list, or an empty-state text when
 * there are none. setContentView inflates the data-binding layout and then calls initUi, which
 * builds the adapter before observing voiceList, so every emission finds an adapter to receive it.
 * Tapping a row opens the voice input screen for that entry, while the adapter's player is paused
 * in onPause and released in onDestroy.
 */
package com.almefen.ai.view.history

import android.os.Bundle
import android.support.v4.os.Integrity
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.almefen.ai.R
import com.almefen.ai.databinding.ActivityHistoryBinding
import com.almefen.ai.utilities.Inset
import com.almefen.ai.view.base.NavigationActivity

class HistoryActivity : NavigationActivity() {
    private val viewModel: HistoryViewModel by viewModels()
    private lateinit var binding: ActivityHistoryBinding
    private var historyAdapter: HistoryAdapter? = null
    override fun setContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_history)
        binding.activity = this
        initUi()
    }

    fun initUi() {
        with(Inset) {
            binding.root.addSystemWindowInsetToPadding(top = true, bottom = true)
        }
        setAdapter()

        viewModel.voiceList.observe(this) {
            binding.tvNoData.isVisible = it.isEmpty()
            binding.recyclerView.isVisible = it.isNotEmpty()
            // The list is copied into a new ArrayList, so the adapter holds its own list and not
            // the observed one.
            historyAdapter?.setData(ArrayList(it))


        }
    }

    private fun setAdapter() {
        // Only clicks on the llRow view act; clicks on views with any other id are ignored.
        historyAdapter = HistoryAdapter { _, voice, view ->
            when (view.id) {
                R.id.llRow -> {
                    openVoiceInputActivity(voice)
                }
            }
        }
        binding.recyclerView.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@HistoryActivity)
            adapter = historyAdapter
        }
    }



    override fun onPause() {
        super.onPause()
        historyAdapter?.pausePlayerDueToActivityPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        historyAdapter?.releasePlayer()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Terminates the app when the integrity check fails
        if (!Integrity.check(this)) {
            System.exit(0)
            finish()
        }
    }
}
