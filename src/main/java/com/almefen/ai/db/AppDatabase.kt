/*
 * Holds one ObjectBox store for the app and hands out the box of voice data records. init must run
 * before getVoiceDataBox, because the store is a lateinit field and reading it earlier throws.
 */
package com.almefen.ai.db

import android.content.Context
import android.util.Log
import com.almefen.ai.model.MyObjectBox
import com.almefen.ai.model.VoiceData
import io.objectbox.Box
import io.objectbox.BoxStore
import io.objectbox.exception.DbException

object AppDatabase {

    private lateinit var store: BoxStore

    //Initialization done of DB & Tables
    fun init(context: Context) {
        try {
            initializeObjectBox(context)
        } catch (e: DbException) {
            // The existing database could not be opened: wipe it and build a fresh one.
            e.printStackTrace()
            Log.d("DbException", ": db cleared and created again.")
            // If the rebuild after deleting the files also fails, that second exception leaves
            // init uncaught.
            BoxStore.deleteAllFiles(context.applicationContext, null)
            initializeObjectBox(context)
        }
    }

    private fun initializeObjectBox(context: Context) {
        store = MyObjectBox.builder()
            .androidContext(context.applicationContext)
            .build()
    }

    fun getVoiceDataBox(): Box<VoiceData> {
        return store.boxFor(VoiceData::class.java)
    }

}
