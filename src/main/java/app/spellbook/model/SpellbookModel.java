/*
 * Builds the ObjectBox model for one entity, SpellbookEntryBoxModel, and hands back a store
 * builder bound to it. createBox is the entry point. It calls buildSchemaBytes, which records the
 * last entity, index and relation ids on a fresh ModelBuilder, lets buildSchema add the entity and
 * its properties, and turns the result into the byte array the BoxStoreBuilder takes. The builder
 * then registers SpellbookEntryInfo.INSTANCE and is returned without being built, so configuring
 * and building the store stays with the caller.
 */
package app.spellbook.model;

import com.torvovan.spellbook.Objects.SpellbookEntryInfo;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;

/**
 * Has only static members and keeps no state, so each createBox call starts from a new
 * ModelBuilder and yields a separate model byte array and builder.
 */
public class SpellbookModel {

    /**
     * Each property gets a name, a type code, an id/uid pair and, for some, flags. Columns whose
     * SpellData field is a String all pass 9, the int ones pass 5, and _id alone passes 6. Every
     * int column adds flags(2), text columns add none, and _id alone uses flags(1). A new column
     * should copy the pattern of its kind.
     */
    private static void buildSchema(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entity = modelBuilder.entity("SpellbookEntryBoxModel");
        // The entity pair is the same one buildSchemaBytes passes to lastEntityId, and the
        // lastPropertyId pair repeats marid's id and uid, the highest property id declared; adding
        // a column means raising this pair to match.
        entity.id(1, 2753563066963017535L).lastPropertyId(94, 8060381825770139939L);

        // The only column declared with type 6 and flags(1).
        entity.property("_id", 6)
                .id(1, 4394145494549356119L).flags(1);
        entity.property("name", 9)
                .id(2, 5214655720605342879L);
        entity.property("level", 5)
                .id(3, 8908844026867696702L).flags(2);
        entity.property("school", 9)
                .id(4, 2756505391222361284L);
        // Column names are SpellData field names in lower snake case: castingTime becomes
        // casting_time and higherLevels becomes higher_levels, while oldOne appears below as
        // oldone.
        entity.property("casting_time", 9)
                .id(5, 1444084200441187698L);
        entity.property("range", 9)
                .id(6, 204868940012928144L);
        entity.property("comp", 9)
                .id(7, 3902074866231154662L);
        entity.property("duration", 9)
                .id(8, 7014429693163872236L);
        entity.property("desc", 9)
                .id(9, 8826883872111708851L);
        entity.property("higher_levels", 9)
                .id(10, 231197663478659813L);
        entity.property("caster", 9)
                .id(11, 8758480033303904745L);
        entity.property("source", 9)
                .id(12, 8254058924644190576L);
        entity.property("ritual", 5)
                .id(13, 1734702274402640015L).flags(2);
        entity.property("scales", 5)
                .id(14, 2552096449767095867L).flags(2);
        entity.property("concentration", 5)
                .id(15, 7266705939496901615L).flags(2);
        entity.property("conquest", 5)
                .id(16, 3766713249251722653L).flags(2);
        entity.property("devotion", 5)
                .id(17, 903698631370166059L).flags(2);
        entity.property("redemption", 5)
                .id(18, 6355791289323966463L).flags(2);
        entity.property("ancients", 5)
                .id(19, 4566745748770467053L).flags(2);
        entity.property("crown", 5)
                .id(20, 5513154274271592836L).flags(2);
        entity.property("vengeance", 5)
                .id(21, 7429896729479699503L).flags(2);
        entity.property("oathbreaker", 5)
                .id(22, 4121176201922231165L).flags(2);
        entity.property("gloomstalker", 5)
                .id(23, 6719608430605339680L).flags(2);
        entity.property("horizonwalker", 5)
                .id(24, 4046427343951500556L).flags(2);
        entity.property("monsterslayer", 5)
                .id(25, 5619686025932379485L).flags(2);
        entity.property("archfey", 5)
                .id(26, 5757528169126160073L).flags(2);
        entity.property("celestial", 5)
                .id(27, 5582567342970548119L).flags(2);
        entity.property("fiend", 5)
                .id(28, 159662408206555465L).flags(2);
        entity.property("oldone", 5)
                .id(29, 3378893841266991686L).flags(2);
        entity.property("hexblade", 5)
                .id(30, 5685597761581636865L).flags(2);
        entity.property("undying", 5)
                .id(31, 6326954098139805206L).flags(2);
        entity.property("favorite", 5)
                .id(32, 3573534620925916442L).flags(2);
        entity.property("eldritch", 5)
                .id(33, 2134243052698884695L).flags(2);
        entity.property("arctic", 5)
                .id(34, 7473904410068012664L).flags(2);
        entity.property("coast", 5)
                .id(35, 321263936270998910L).flags(2);
        entity.property("desert", 5)
                .id(36, 636471521485877007L).flags(2);
        entity.property("forest", 5)
                .id(37, 3845803073006090464L).flags(2);
        entity.property("grassland", 5)
                .id(38, 8698447037277790386L).flags(2);
        entity.property("mountain", 5)
                .id(39, 748713900837718842L).flags(2);
        entity.property("swamp", 5)
                .id(40, 4292502427144867343L).flags(2);
        entity.property("underdark", 5)
                .id(41, 5415517045881833009L).flags(2);
        entity.property("order_domain", 5)
                .id(42, 8903699424034099350L).flags(2);
        entity.property("circle_of_spores", 5)
                .id(43, 1322284538148992128L).flags(2);
        entity.property("azorious", 5)
                .id(44, 8976403698600944734L).flags(2);
        entity.property("boros", 5)
                .id(45, 7830269618396416949L).flags(2);
        entity.property("dimir", 5)
                .id(46, 5426392329791146534L).flags(2);
        entity.property("golgari", 5)
                .id(47, 6865079604315493650L).flags(2);
        entity.property("gruul", 5)
                .id(48, 8883121026882510137L).flags(2);
        entity.property("izzet", 5)
                .id(49, 5730287285512373934L).flags(2);
        entity.property("orzhov", 5)
                .id(50, 2727050040382138875L).flags(2);
        entity.property("rakdos", 5)
                .id(51, 5065668764689740404L).flags(2);
        entity.property("selesnya", 5)
                .id(52, 5626446945259292095L).flags(2);
        entity.property("simic", 5)
                .id(53, 3884155966909414267L).flags(2);
        entity.property("bonus", 5)
                .id(54, 2468373847125225705L).flags(2);
        entity.property("artificer", 5)
                .id(55, 7398926450865963891L).flags(2);
        entity.property("alchemist", 5)
                .id(56, 2524827920328188052L).flags(2);
        entity.property("artillerist", 5)
                .id(57, 5286849647389725640L).flags(2);
        entity.property("battle_smith", 5)
                .id(58, 1895279704827336834L).flags(2);
        // Property ids are not positional: dunamancer takes 76 although it sits between 58 and 60,
        // and ids 59 and 63 do not appear, so a new column takes the next id above 94, the value
        // lastPropertyId tracks.
        entity.property("dunamancer", 5)
                .id(76, 5114834695317072259L).flags(2);
        entity.property("chronurgy", 5)
                .id(60, 4385156603597908352L).flags(2);
        entity.property("graviturgy", 5)
                .id(61, 7141982282965388744L).flags(2);
        entity.property("homebrew", 5)
                .id(62, 6808850482236956489L).flags(2);
        entity.property("arcana", 5)
                .id(64, 8938568782265289276L).flags(2);
        entity.property("death", 5)
                .id(65, 2503758003048719523L).flags(2);
        entity.property("forge", 5)
                .id(66, 1234473164939712583L).flags(2);
        entity.property("grave", 5)
                .id(67, 6174324764695324625L).flags(2);
        entity.property("knowledge", 5)
                .id(68, 4228021457299400176L).flags(2);
        entity.property("life", 5)
                .id(69, 122756276305831396L).flags(2);
        entity.property("light", 5)
                .id(70, 3347145896156070026L).flags(2);
        entity.property("nature", 5)
                .id(71, 5178018516469104127L).flags(2);
        entity.property("tempest", 5)
                .id(72, 7437685319744166196L).flags(2);
        entity.property("trickery", 5)
                .id(73, 215258212058377887L).flags(2);
        entity.property("war", 5)
                .id(74, 1247629855112970112L).flags(2);
        entity.property("trickster", 5)
                .id(75, 8033137115662822524L).flags(2);
        // From this column down to marid, SpellData has no field: its matching setters discard the
        // value.
        entity.property("characters", 9)
			   .id(77, 662602302035001120L);
        entity.property("armorer", 5)
                .id(78, 5812394892515164152L).flags(2);
        entity.property("peace", 5)
                .id(79, 4101312822823584651L).flags(2);
        entity.property("twilight", 5)
                .id(80, 3776663787282610587L).flags(2);
        entity.property("stars", 5)
                .id(81, 6406069475868029431L).flags(2);
        entity.property("wildfire", 5)
                .id(82, 1077986052390195158L).flags(2);
        entity.property("glory", 5)
                .id(83, 8293645383089603317L).flags(2);
        entity.property("watchers", 5)
                .id(84, 1723910118767503227L).flags(2);
        entity.property("wanderer", 5)
                .id(85, 133448311084443228L).flags(2);
        entity.property("swarmkeeper", 5)
                .id(86, 2743583513488987720L).flags(2);
        entity.property("fathomless", 5)
                .id(87, 2847936660200700450L).flags(2);
        entity.property("genie", 5)
                .id(88, 6608632545560711560L).flags(2);
        entity.property("aberrant", 5)
                .id(89, 6752874150853943837L).flags(2);
        entity.property("clockwork", 5)
                .id(90, 4368600637273623094L).flags(2);
        entity.property("dao", 5)
                .id(91, 3014590171490452038L).flags(2);
        entity.property("djinni", 5)
                .id(92, 4486245441334783086L).flags(2);
        entity.property("efreeti", 5)
                .id(93, 6850767908898085257L).flags(2);
        entity.property("marid", 5)
                .id(94, 8060381825770139939L).flags(2);
        // Closes the entity, so any new property has to be declared above this call.
        entity.entityDone();
    }

    /**
     * Returns the builder unbuilt; the caller still calls build() and owns the resulting store.
     */
    public static BoxStoreBuilder createBox() {
        // The model bytes are produced fresh on each call.
        BoxStoreBuilder box = new BoxStoreBuilder(buildSchemaBytes());
        box.entity(SpellbookEntryInfo.INSTANCE);
		return box;
    }

    private static byte[] buildSchemaBytes() {
        ModelBuilder modelBuilder = new ModelBuilder();
        // Entity id 1 and its uid are the same pair that buildSchema passes to entity.id.
        modelBuilder.lastEntityId(1, 2753563066963017535L);
        modelBuilder.lastIndexId(1, 9091261504750649673L);
        // Zero for both id and uid records that no relations exist, and buildSchema adds none.
        modelBuilder.lastRelationId(0, 0);
        // buildSchema has to run before build so that the entity and its properties end up in the
        // returned bytes.
        buildSchema(modelBuilder);
        return modelBuilder.build();
    }
}
