/*
 * Describes the VoiceData entity to ObjectBox: its names, Java class, property list, id property,
 * id getter and cursor factory. These are held in static constants that the EntityInfo methods
 * return. The Property fields also serve as query handles and give VoiceDataCursor its cached
 * property ids. MyObjectBox registers __INSTANCE with the store builder, and the store reaches
 * VoiceDataCursor through getCursorFactory.
 */
package com.almefen.ai.model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "VoiceData". Can be used for QueryBuilder and for referencing DB names.
 */
public final class VoiceData_ implements EntityInfo<VoiceData> {

    /**
     * The stored name and the entity name are both VoiceData, the same name MyObjectBox gives the
     * entity.
     */
    public static final String __DB_NAME = "VoiceData";

    public static final String __ENTITY_NAME = "VoiceData";

    public static final Class<VoiceData> __ENTITY_CLASS = VoiceData.class;

    /**
     * Only the nested Factory is created here, and the store calls it whenever it needs a cursor.
     */
    public static final CursorFactory<VoiceData> __CURSOR_FACTORY = new VoiceDataCursor.Factory();

    static final VoiceDataIdGetter __ID_GETTER = new VoiceDataIdGetter();

    /**
     * __INSTANCE is declared before the Property fields because static fields initialize in order;
     * placed below them, every property would receive null as its entity.
     */
    public final static VoiceData_ __INSTANCE = new VoiceData_();

// Leave initial spaces in place to align properties

    public static final io.objectbox.Property<VoiceData>    dbId            = new io.objectbox.Property<>(__INSTANCE, 0, 1, long.class,     "dbId",            true, "dbId");
    /**
     * Each Property takes its ordinal in __ALL_PROPERTIES, then its model id, type and name. For
     * example, createdAt is ordinal 1 and id 2, the same id MyObjectBox gives it.
     */
    public static final io.objectbox.Property<VoiceData>    createdAt       = new io.objectbox.Property<>(__INSTANCE, 1, 2, String.class,   "createdAt");
    public static final io.objectbox.Property<VoiceData>    description     = new io.objectbox.Property<>(__INSTANCE, 2, 3, String.class,   "description");
    public static final io.objectbox.Property<VoiceData>    id              = new io.objectbox.Property<>(__INSTANCE, 3, 4, int.class,      "id");
    public static final io.objectbox.Property<VoiceData>    imageUrl        = new io.objectbox.Property<>(__INSTANCE, 4, 5, String.class,   "imageUrl");
    public static final io.objectbox.Property<VoiceData>    isActive        = new io.objectbox.Property<>(__INSTANCE, 5, 6, boolean.class,  "isActive");
    public static final io.objectbox.Property<VoiceData>    name            = new io.objectbox.Property<>(__INSTANCE, 6, 7, String.class,   "name");
    public static final io.objectbox.Property<VoiceData>    order           = new io.objectbox.Property<>(__INSTANCE, 7, 8, int.class,      "order");
    public static final io.objectbox.Property<VoiceData>    sampleAudioUrl  = new io.objectbox.Property<>(__INSTANCE, 8, 9, String.class,   "sampleAudioUrl");
    /**
     * similarityBoost and stability use boxed Double, so they may be null, and the cursor skips
     * them when they are.
     */
    public static final io.objectbox.Property<VoiceData>    similarityBoost = new io.objectbox.Property<>(__INSTANCE, 9, 10, Double.class,  "similarityBoost");
    public static final io.objectbox.Property<VoiceData>    stability       = new io.objectbox.Property<>(__INSTANCE, 10, 11, Double.class, "stability");
    public static final io.objectbox.Property<VoiceData>    updatedAt       = new io.objectbox.Property<>(__INSTANCE, 11, 12, String.class, "updatedAt");
    public static final io.objectbox.Property<VoiceData>    voiceId         = new io.objectbox.Property<>(__INSTANCE, 12, 13, String.class, "voiceId");
    public static final io.objectbox.Property<VoiceData>    isSelected      = new io.objectbox.Property<>(__INSTANCE, 13, 14, boolean.class, "isSelected");
    public static final io.objectbox.Property<VoiceData>    audioFilePath   = new io.objectbox.Property<>(__INSTANCE, 14, 15, String.class, "audioFilePath");
    public static final io.objectbox.Property<VoiceData>    voiceInput      = new io.objectbox.Property<>(__INSTANCE, 15, 16, String.class, "voiceInput");

    /**
     * The array order follows the ordinals, from dbId at 0 to voiceInput at 15.
     */
    @SuppressWarnings("unchecked")
    public static final io.objectbox.Property<VoiceData>[] __ALL_PROPERTIES = (io.objectbox.Property<VoiceData>[]) new io.objectbox.Property<?>[]{
            dbId,
            createdAt,
            description,
            id,
            imageUrl,
            isActive,
            name,
            order,
            sampleAudioUrl,
            similarityBoost,
            stability,
            updatedAt,
            voiceId,
            isSelected,
            audioFilePath,
            voiceInput
    };
    /**
     * dbId is the only property built with the id flag set, which makes it the primary key.
     */
    public static final io.objectbox.Property<VoiceData> __ID_PROPERTY = dbId;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public Class<VoiceData> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<VoiceData>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public IdGetter<VoiceData> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public Property<VoiceData> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<VoiceData> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Returns 1, the entity id MyObjectBox declares for VoiceData; the constant being a
     * compile-time value, its later declaration does not matter.
     */
    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    public final static int __ENTITY_ID = 1;

    /**
     * VoiceDataCursor.getId and the store use this to read an object's primary key from dbId.
     */
    static final class VoiceDataIdGetter implements IdGetter<VoiceData> {
        @Override
        public long getId(VoiceData object) {
            return object.getDbId();
        }
    }

}
