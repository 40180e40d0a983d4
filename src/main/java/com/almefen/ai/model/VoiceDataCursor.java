/*
 * Writes a VoiceData object into ObjectBox by passing its fields to the native cursor in four
 * batched calls within one put. The nested Factory lets the store create this cursor for a
 * transaction. The static ids cache each property's model id from VoiceData_, and getId reads dbId
 * through the shared id getter. put ends by storing the id the database returns back into the
 * entity.
 */
package com.almefen.ai.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * ObjectBox Cursor class for VoiceData.
 */
public final class VoiceDataCursor extends Cursor<VoiceData> {

    /**
     * CursorFactory for VoiceData.
     */
    static final class Factory implements CursorFactory<VoiceData> {
        @Override
        public Cursor<VoiceData> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            // ObjectBox supplies the transaction and native cursor handle, and each call yields a
            // new cursor.
            return new VoiceDataCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    /**
     * Id getter used directly by {@link #getId}.
     */
    private static final VoiceData_.VoiceDataIdGetter ID_GETTER = VoiceData_.__ID_GETTER;

    /**
     * These ids are read once when the class loads; for example, __ID_voiceInput is 16, the id
     * given to voiceInput's Property and in MyObjectBox.
     */
    private final static int __ID_createdAt = VoiceData_.createdAt.id;
    private final static int __ID_description = VoiceData_.description.id;
    private final static int __ID_id = VoiceData_.id.id;
    private final static int __ID_imageUrl = VoiceData_.imageUrl.id;
    private final static int __ID_isActive = VoiceData_.isActive.id;
    private final static int __ID_name = VoiceData_.name.id;
    private final static int __ID_order = VoiceData_.order.id;
    private final static int __ID_sampleAudioUrl = VoiceData_.sampleAudioUrl.id;
    private final static int __ID_similarityBoost = VoiceData_.similarityBoost.id;
    private final static int __ID_stability = VoiceData_.stability.id;
    private final static int __ID_updatedAt = VoiceData_.updatedAt.id;
    private final static int __ID_voiceId = VoiceData_.voiceId.id;
    private final static int __ID_isSelected = VoiceData_.isSelected.id;
    private final static int __ID_audioFilePath = VoiceData_.audioFilePath.id;
    private final static int __ID_voiceInput = VoiceData_.voiceInput.id;

    public VoiceDataCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, VoiceData_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(VoiceData entity) {
        // Reads dbId, the same field that put overwrites with the assigned id.
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(VoiceData entity) {
        String createdAt = entity.getCreatedAt();
        // A null value is sent with id 0, the same way unused slots are padded, so nothing is
        // stored for that field.
        int __id2 = createdAt != null ? __ID_createdAt : 0;
        String description = entity.getDescription();
        int __id3 = description != null ? __ID_description : 0;
        String imageUrl = entity.getImageUrl();
        int __id5 = imageUrl != null ? __ID_imageUrl : 0;
        String name = entity.getName();
        int __id7 = name != null ? __ID_name : 0;
        // First chunk of the put (flag 1), later chunks follow with flag 0
        collect400000(cursor, 0, (short) 1, __id2, createdAt, __id3, description, __id5, imageUrl, __id7, name);

        // Each collect call has four string slots, so this second batch carries the next four
        // string fields.
        String sampleAudioUrl = entity.getSampleAudioUrl();
        int __id9 = sampleAudioUrl != null ? __ID_sampleAudioUrl : 0;
        String updatedAt = entity.getUpdatedAt();
        int __id12 = updatedAt != null ? __ID_updatedAt : 0;
        String voiceId = entity.getVoiceId();
        int __id13 = voiceId != null ? __ID_voiceId : 0;
        String audioFilePath = entity.getAudioFilePath();
        int __id15 = audioFilePath != null ? __ID_audioFilePath : 0;
        collect400000(cursor, 0, (short) 0, __id9, sampleAudioUrl, __id12, updatedAt, __id13, voiceId, __id15, audioFilePath);

        String voiceInput = entity.getVoiceInput();
        int __id16 = voiceInput != null ? __ID_voiceInput : 0;
        Double similarityBoost = entity.getSimilarityBoost();
        int __id10 = similarityBoost != null ? __ID_similarityBoost : 0;
        // The three long slots take id, order and isActive (as 1L or 0L), and the first int slot
        // takes isSelected as 1 or 0. The single double slot takes similarityBoost. Primitives are
        // always sent with their real ids, so they are never treated as absent.
        collect313311(cursor, 0, 0, __id16, voiceInput, 0, null, 0, null, 0, null,
                __ID_id, entity.getId(), __ID_order, entity.getOrder(), __ID_isActive, entity.isActive() ? 1L : 0L,
                __ID_isSelected, entity.isSelected() ? 1 : 0, 0, 0, 0, 0,
                0, 0, __id10, __id10 != 0 ? similarityBoost.doubleValue() : 0);

        // stability needs this extra call because each collect313311 call has only one double
        // slot.
        Double stability = entity.getStability();
        int __id11 = stability != null ? __ID_stability : 0;
        // Final chunk (flag 2) completes the put and returns the assigned id
        long __assignedId = collect313311(cursor, entity.getDbId(), 2, 0, null, 0, null, 0, null, 0, null,
                0, 0, 0, 0, 0, 0,
                0, 0, 0, 0, 0, 0,
                0, 0, __id11, __id11 != 0 ? stability.doubleValue() : 0);

        // Passing dbId into the final call lets the database update an existing row or assign a
        // new id. Writing the result back makes a second put of the same object update that row.
        entity.setDbId(__assignedId);

        return __assignedId;
    }
}
