package com.almefen.ai.view.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import com.almefen.ai.Controller
import com.almefen.ai.model.ObjectBaseModel
import com.almefen.ai.model.VoiceData
import com.almefen.ai.network.ParserHelper
import com.almefen.ai.network.Resource
import com.almefen.ai.network.ResponseHandler
import com.almefen.ai.repository.HomeRepository
import com.almefen.ai.view.base.BaseViewModel
import java.io.IOException

/**
 * One category's voices for its grid, and the player for a tapped voice's sample.
 */
class VoiceViewModel : BaseViewModel() {

    /**
     * The voices the grid shows; the adapter holds this same list.
     */
    val voices = ArrayList<VoiceData?>()

    var exoPlayer: ExoPlayer? = null
        private set

    /**
     * One page of voices. A failed call emits an error resource; a connection failure too, with
     * ResponseHandler's message.
     */
    fun voiceList(params: HashMap<String, Any>): LiveData<Resource<ObjectBaseModel<ArrayList<VoiceData>>>> =
        liveData {
            try {
                ParserHelper.responseParser(HomeRepository.voiceList(params), this)
            } catch (e: IOException) {
                emit(Resource.error(null, ResponseHandler.handleErrorResponse(e)))
            }
        }

    /**
     * Plays a sample from its URL, stopping any sample still playing.
     */
    fun setExoplayer(url: String) {
        releasePlayer()
        exoPlayer = ExoPlayer.Builder(Controller.instance).build().apply {
            setMediaItem(MediaItem.fromUri(url))
            prepare()
            play()
        }
    }

    fun releasePlayer() {
        exoPlayer?.release()
        exoPlayer = null
    }

    override fun onCleared() {
        super.onCleared()
        releasePlayer()
    }
}
