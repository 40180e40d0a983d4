/*
 * Builds the ObjectBox schema for the VoiceData entity as bytes and pairs it with the entity's
 * metadata in a store builder. builder() calls getModel(), which fills a ModelBuilder through
 * buildEntityVoiceData, records the highest ids in use and serializes the result. Each id is a
 * small local number paired with a long unique id, and the local property numbers match the ids
 * used in VoiceData_.
 */
package com.almefen.ai.model;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;
import io.objectbox.model.PropertyType;

public class MyObjectBox {

    public static BoxStoreBuilder builder() {
        // The bytes describe only the schema; registering VoiceData_.__INSTANCE is what links it
        // to the Java class and its cursor factory.
        BoxStoreBuilder builder = new BoxStoreBuilder(getModel());

        builder.entity(VoiceData_.__INSTANCE);
        return builder;
    }

    private static byte[] getModel() {
        ModelBuilder modelBuilder = new ModelBuilder();

        buildEntityVoiceData(modelBuilder);

        // These pairs repeat the highest ids in use: entity 1 carries the same pair given in
        // buildEntityVoiceData, and zero pairs mean there are no indexes or relations.
        modelBuilder.lastEntityId(1, 7047051442385487603L);
        modelBuilder.lastIndexId(0, 0L);
        modelBuilder.lastRelationId(0, 0L);

        return modelBuilder.build();
    }

    private static void buildEntityVoiceData(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("VoiceData");
        // lastPropertyId names property 16 with the same unique id as voiceInput below, the
        // highest of the sixteen properties, so a new property has to raise it.
        entityBuilder.id(1, 7047051442385487603L).lastPropertyId(16, 7055630967905489330L);
        entityBuilder.property("dbId", PropertyType.Long).id(1, 1348180864490511L).flags(129);
        entityBuilder.property("createdAt", PropertyType.String).id(2, 1734244667367812930L);
        entityBuilder.property("description", PropertyType.String).id(3, 6906180502617924483L);
        entityBuilder.property("id", PropertyType.Int).id(4, 1272207851371178558L);
        entityBuilder.property("imageUrl", PropertyType.String).id(5, 7561901463055997059L);
        entityBuilder.property("isActive", PropertyType.Bool).id(6, 5638892233430307788L);
        entityBuilder.property("name", PropertyType.String).id(7, 1786612749730132481L);
        entityBuilder.property("order", PropertyType.Int).id(8, 6817453456623367423L);
        entityBuilder.property("sampleAudioUrl", PropertyType.String).id(9, 4841899683572902791L);
        entityBuilder.property("similarityBoost", PropertyType.Double).id(10, 6755779966215038075L).flags(2);
        entityBuilder.property("stability", PropertyType.Double).id(11, 4797869414627052536L).flags(2);
        entityBuilder.property("updatedAt", PropertyType.String).id(12, 342891667117792630L);
        entityBuilder.property("voiceId", PropertyType.String).id(13, 2043377608635149374L);
        entityBuilder.property("isSelected", PropertyType.Bool).id(14, 1847245027604629117L);
        entityBuilder.property("audioFilePath", PropertyType.String).id(15, 1508947497923297730L);
        entityBuilder.property("voiceInput", PropertyType.String).id(16, 7055630967905489330L);
        entityBuilder.entityDone();
    }
}
