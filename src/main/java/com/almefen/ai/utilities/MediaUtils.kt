package com.almefen.ai.utilities

import android.net.Uri
import androidx.media3.common.MediaItem
import androidx.media3.datasource.ByteArrayDataSource
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import com.almefen.ai.Controller
import java.io.File

/** Writes [bytes] to the audio file [name] under the app's files dir and returns it. */
fun createAudioFile(name: String, bytes: ByteArray): File {
    val file = File(Controller.instance.filesDir, "$name.mp3")
    file.writeBytes(bytes)
    return file
}

/** Writes [bytes] to the audio file [name] under the app's cache dir and returns it. */
fun createTempAudioFile(name: String, bytes: ByteArray): File {
    val file = File(Controller.instance.cacheDir, "$name.mp3")
    file.writeBytes(bytes)
    return file
}

/** A playable source reading the audio held in [bytes]. */
fun createMediaSourceFromByteArray(bytes: ByteArray): MediaSource {
    val dataSourceFactory = DataSource.Factory { ByteArrayDataSource(bytes) }
    return ProgressiveMediaSource.Factory(dataSourceFactory)
        .createMediaSource(MediaItem.fromUri(Uri.EMPTY))
}

/** A playable source reading the audio file at [path]. */
fun getLocalFileAudioSource(path: String): MediaSource {
    return ProgressiveMediaSource.Factory(DefaultDataSource.Factory(Controller.instance))
        .createMediaSource(MediaItem.fromUri(Uri.fromFile(File(path))))
}
