/*
 * Describes to the ObjectBox library how SpellbookEntryBoxModel is stored: its entity name and id,
 * its class, the cursor factory, the getter that reads an object's id, and one Property for each
 * stored field. Each Property pairs an ordinal (its position, 0 to 91) with a property id, a value
 * type and a stored name. All 92 are gathered in allProperties in ordinal order. Every getter
 * hands back a static field, so all callers share the one INSTANCE and the same Property objects.
 */
package com.torvovan.spellbook.Objects;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Holds no per-object state; EntityInfo is the interface ObjectBox uses to look up an entity's
 * metadata, and the shared object is INSTANCE below.
 */
public final class SpellbookEntryInfo implements EntityInfo<SpellbookEntryBoxModel> {

    /**
     * This and getDbName return the same literal, the simple name of the model class, so the two
     * should be kept in step if the class is renamed.
     */
    @Override
    public String getEntityName() {
        return "SpellbookEntryBoxModel";
    }

    @Override
    public String getDbName() {
        return "SpellbookEntryBoxModel";
    }

    @Override
    public int getEntityId() {
        // The entity id that SpellbookModel gives SpellbookEntryBoxModel.
        return 1;
    }

    /**
     * Returns the property at ordinal 0 (id 1, long.class, stored as "_id"), which is the only one
     * built with the id flag set to true.
     */
    @Override
    public Property<SpellbookEntryBoxModel> getIdProperty() {
        return id;
    }

    @Override
    public Class<SpellbookEntryBoxModel> getEntityClass() {
        return entityClass;
    }

    /**
     * Returns the factory created once when this class initializes, so every call gets the same
     * object.
     */
    @Override
    public CursorFactory<SpellbookEntryBoxModel> getCursorFactory() {
        return cursorFactory;
    }

    @Override
    public IdGetter<SpellbookEntryBoxModel> getIdGetter() {
        return idGetter;
    }

    /**
     * Returns the array itself rather than a copy, so a caller that writes into it changes what
     * every later call sees.
     */
    @Override
    public Property<SpellbookEntryBoxModel>[] getAllProperties() {
        return allProperties;
    }

    public static final Class<SpellbookEntryBoxModel> entityClass = SpellbookEntryBoxModel.class;
    public static final CursorFactory<SpellbookEntryBoxModel> cursorFactory = new SpellbookEntryBoxModelCursor.Factory();
    /**
     * Package-private, unlike the other static fields, and built before INSTANCE; getIdGetter
     * returns it.
     */
    static final SpellbookEntryIdGetter idGetter = new SpellbookEntryIdGetter();
    /**
     * Static fields initialize top to bottom, so INSTANCE must stay above the Property fields:
     * each of them is built with INSTANCE, and moving it below them would hand them null.
     */
    public static final SpellbookEntryInfo INSTANCE = new SpellbookEntryInfo();
    /**
     * Arguments are, in order, the owning entity info, ordinal, property id, value type, name, id
     * flag and stored name; the shorter form used below omits the last two, so its name is also
     * its stored name.
     */
    public static final Property<SpellbookEntryBoxModel> id = new Property<>(INSTANCE, 0, 1, long.class, "_id", true, "_id");
    /**
     * Ordinals count up by one from 0, and at first the ids are ordinal plus one: name has ordinal
     * 1 and id 2.
     */
    public static final Property<SpellbookEntryBoxModel> name = new Property<>(INSTANCE, 1, 2, String.class, "name");
    /**
     * The type given is the boxed Integer class, whereas id uses the primitive long.class.
     */
    public static final Property<SpellbookEntryBoxModel> level = new Property<>(INSTANCE, 2, 3, Integer.class, "level");
    public static final Property<SpellbookEntryBoxModel> school = new Property<>(INSTANCE, 3, 4, String.class, "school");
    /**
     * Stored names can differ from field names: castingTime is kept as "casting_time", and
     * components and description below as "comp" and "desc", so anything that matches on stored
     * names must use these strings.
     */
    public static final Property<SpellbookEntryBoxModel> castingTime = new Property<>(INSTANCE, 4, 5, String.class, "casting_time");
    public static final Property<SpellbookEntryBoxModel> range = new Property<>(INSTANCE, 5, 6, String.class, "range");
    public static final Property<SpellbookEntryBoxModel> components = new Property<>(INSTANCE, 6, 7, String.class, "comp");
    public static final Property<SpellbookEntryBoxModel> duration = new Property<>(INSTANCE, 7, 8, String.class, "duration");
    public static final Property<SpellbookEntryBoxModel> description = new Property<>(INSTANCE, 8, 9, String.class, "desc");
    public static final Property<SpellbookEntryBoxModel> higherLevels = new Property<>(INSTANCE, 9, 10, String.class, "higher_levels");
    public static final Property<SpellbookEntryBoxModel> caster = new Property<>(INSTANCE, 10, 11, String.class, "caster");
    public static final Property<SpellbookEntryBoxModel> source = new Property<>(INSTANCE, 11, 12, String.class, "source");
    /**
     * From here to the end of the list every property except characters is typed Integer.
     */
    public static final Property<SpellbookEntryBoxModel> ritual = new Property<>(INSTANCE, 12, 13, Integer.class, "ritual");
    public static final Property<SpellbookEntryBoxModel> scales = new Property<>(INSTANCE, 13, 14, Integer.class, "scales");
    public static final Property<SpellbookEntryBoxModel> concentration = new Property<>(INSTANCE, 14, 15, Integer.class, "concentration");
    public static final Property<SpellbookEntryBoxModel> conquest = new Property<>(INSTANCE, 15, 16, Integer.class, "conquest");
    public static final Property<SpellbookEntryBoxModel> devotion = new Property<>(INSTANCE, 16, 17, Integer.class, "devotion");
    public static final Property<SpellbookEntryBoxModel> redemption = new Property<>(INSTANCE, 17, 18, Integer.class, "redemption");
    public static final Property<SpellbookEntryBoxModel> ancients = new Property<>(INSTANCE, 18, 19, Integer.class, "ancients");
    public static final Property<SpellbookEntryBoxModel> crown = new Property<>(INSTANCE, 19, 20, Integer.class, "crown");
    public static final Property<SpellbookEntryBoxModel> vengeance = new Property<>(INSTANCE, 20, 21, Integer.class, "vengeance");
    public static final Property<SpellbookEntryBoxModel> oathbreaker = new Property<>(INSTANCE, 21, 22, Integer.class, "oathbreaker");
    public static final Property<SpellbookEntryBoxModel> gloomstalker = new Property<>(INSTANCE, 22, 23, Integer.class, "gloomstalker");
    public static final Property<SpellbookEntryBoxModel> horizonwalker = new Property<>(INSTANCE, 23, 24, Integer.class, "horizonwalker");
    public static final Property<SpellbookEntryBoxModel> monsterslayer = new Property<>(INSTANCE, 24, 25, Integer.class, "monsterslayer");
    public static final Property<SpellbookEntryBoxModel> archfey = new Property<>(INSTANCE, 25, 26, Integer.class, "archfey");
    public static final Property<SpellbookEntryBoxModel> celestial = new Property<>(INSTANCE, 26, 27, Integer.class, "celestial");
    public static final Property<SpellbookEntryBoxModel> fiend = new Property<>(INSTANCE, 27, 28, Integer.class, "fiend");
    public static final Property<SpellbookEntryBoxModel> oldOne = new Property<>(INSTANCE, 28, 29, Integer.class, "oldone");
    public static final Property<SpellbookEntryBoxModel> hexblade = new Property<>(INSTANCE, 29, 30, Integer.class, "hexblade");
    public static final Property<SpellbookEntryBoxModel> undying = new Property<>(INSTANCE, 30, 31, Integer.class, "undying");
    public static final Property<SpellbookEntryBoxModel> favorite = new Property<>(INSTANCE, 31, 32, Integer.class, "favorite");
    public static final Property<SpellbookEntryBoxModel> eldritch = new Property<>(INSTANCE, 32, 33, Integer.class, "eldritch");
    public static final Property<SpellbookEntryBoxModel> arctic = new Property<>(INSTANCE, 33, 34, Integer.class, "arctic");
    public static final Property<SpellbookEntryBoxModel> coast = new Property<>(INSTANCE, 34, 35, Integer.class, "coast");
    public static final Property<SpellbookEntryBoxModel> desert = new Property<>(INSTANCE, 35, 36, Integer.class, "desert");
    public static final Property<SpellbookEntryBoxModel> forest = new Property<>(INSTANCE, 36, 37, Integer.class, "forest");
    public static final Property<SpellbookEntryBoxModel> grassland = new Property<>(INSTANCE, 37, 38, Integer.class, "grassland");
    public static final Property<SpellbookEntryBoxModel> mountain = new Property<>(INSTANCE, 38, 39, Integer.class, "mountain");
    public static final Property<SpellbookEntryBoxModel> swamp = new Property<>(INSTANCE, 39, 40, Integer.class, "swamp");
    public static final Property<SpellbookEntryBoxModel> underdark = new Property<>(INSTANCE, 40, 41, Integer.class, "underdark");
    public static final Property<SpellbookEntryBoxModel> orderDomain = new Property<>(INSTANCE, 41, 42, Integer.class, "order_domain");
    public static final Property<SpellbookEntryBoxModel> circleOfSpores = new Property<>(INSTANCE, 42, 43, Integer.class, "circle_of_spores");
    public static final Property<SpellbookEntryBoxModel> azorious = new Property<>(INSTANCE, 43, 44, Integer.class, "azorious");
    public static final Property<SpellbookEntryBoxModel> boros = new Property<>(INSTANCE, 44, 45, Integer.class, "boros");
    public static final Property<SpellbookEntryBoxModel> dimir = new Property<>(INSTANCE, 45, 46, Integer.class, "dimir");
    public static final Property<SpellbookEntryBoxModel> golgari = new Property<>(INSTANCE, 46, 47, Integer.class, "golgari");
    public static final Property<SpellbookEntryBoxModel> gruul = new Property<>(INSTANCE, 47, 48, Integer.class, "gruul");
    public static final Property<SpellbookEntryBoxModel> izzet = new Property<>(INSTANCE, 48, 49, Integer.class, "izzet");
    public static final Property<SpellbookEntryBoxModel> orzhov = new Property<>(INSTANCE, 49, 50, Integer.class, "orzhov");
    public static final Property<SpellbookEntryBoxModel> rakdos = new Property<>(INSTANCE, 50, 51, Integer.class, "rakdos");
    public static final Property<SpellbookEntryBoxModel> selesnya = new Property<>(INSTANCE, 51, 52, Integer.class, "selesnya");
    public static final Property<SpellbookEntryBoxModel> simic = new Property<>(INSTANCE, 52, 53, Integer.class, "simic");
    public static final Property<SpellbookEntryBoxModel> bonus = new Property<>(INSTANCE, 53, 54, Integer.class, "bonus");
    public static final Property<SpellbookEntryBoxModel> artificer = new Property<>(INSTANCE, 54, 55, Integer.class, "artificer");
    public static final Property<SpellbookEntryBoxModel> alchemist = new Property<>(INSTANCE, 55, 56, Integer.class, "alchemist");
    public static final Property<SpellbookEntryBoxModel> artillerist = new Property<>(INSTANCE, 56, 57, Integer.class, "artillerist");
    public static final Property<SpellbookEntryBoxModel> battleSmith = new Property<>(INSTANCE, 57, 58, Integer.class, "battle_smith");
    /**
     * Ids stop following the ordinal here: dunamancer has ordinal 58 but id 76, while chronurgy
     * goes back to ordinal 59 with id 60. The id is independent of position, so it must not be
     * renumbered to match the ordinal.
     */
    public static final Property<SpellbookEntryBoxModel> dunamancer = new Property<>(INSTANCE, 58, 76, Integer.class, "dunamancer");
    public static final Property<SpellbookEntryBoxModel> chronurgy = new Property<>(INSTANCE, 59, 60, Integer.class, "chronurgy");
    public static final Property<SpellbookEntryBoxModel> graviturgy = new Property<>(INSTANCE, 60, 61, Integer.class, "graviturgy");
    public static final Property<SpellbookEntryBoxModel> homebrew = new Property<>(INSTANCE, 61, 62, Integer.class, "homebrew");
    /**
     * The offset between id and ordinal grows from one to two here: arcana has ordinal 62 and id
     * 64. No property in this class uses id 63 or id 59.
     */
    public static final Property<SpellbookEntryBoxModel> arcana = new Property<>(INSTANCE, 62, 64, Integer.class, "arcana");
    public static final Property<SpellbookEntryBoxModel> death = new Property<>(INSTANCE, 63, 65, Integer.class, "death");
    public static final Property<SpellbookEntryBoxModel> forge = new Property<>(INSTANCE, 64, 66, Integer.class, "forge");
    public static final Property<SpellbookEntryBoxModel> grave = new Property<>(INSTANCE, 65, 67, Integer.class, "grave");
    public static final Property<SpellbookEntryBoxModel> knowledge = new Property<>(INSTANCE, 66, 68, Integer.class, "knowledge");
    public static final Property<SpellbookEntryBoxModel> life = new Property<>(INSTANCE, 67, 69, Integer.class, "life");
    public static final Property<SpellbookEntryBoxModel> light = new Property<>(INSTANCE, 68, 70, Integer.class, "light");
    public static final Property<SpellbookEntryBoxModel> nature = new Property<>(INSTANCE, 69, 71, Integer.class, "nature");
    public static final Property<SpellbookEntryBoxModel> tempest = new Property<>(INSTANCE, 70, 72, Integer.class, "tempest");
    public static final Property<SpellbookEntryBoxModel> trickery = new Property<>(INSTANCE, 71, 73, Integer.class, "trickery");
    public static final Property<SpellbookEntryBoxModel> war = new Property<>(INSTANCE, 72, 74, Integer.class, "war");
    public static final Property<SpellbookEntryBoxModel> trickster = new Property<>(INSTANCE, 73, 75, Integer.class, "trickster");
    /**
     * characters is a String property among the Integer ones, and from here the offset is three:
     * ordinal 74 with id 77, continuing up to marid at ordinal 91 with id 94.
     */
    public static final Property<SpellbookEntryBoxModel> characters = new Property<>(INSTANCE, 74, 77, String.class, "characters");
    public static final Property<SpellbookEntryBoxModel> armorer = new Property<>(INSTANCE, 75, 78, Integer.class, "armorer");
    public static final Property<SpellbookEntryBoxModel> peace = new Property<>(INSTANCE, 76, 79, Integer.class, "peace");
    public static final Property<SpellbookEntryBoxModel> twilight = new Property<>(INSTANCE, 77, 80, Integer.class, "twilight");
    public static final Property<SpellbookEntryBoxModel> stars = new Property<>(INSTANCE, 78, 81, Integer.class, "stars");
    public static final Property<SpellbookEntryBoxModel> wildfire = new Property<>(INSTANCE, 79, 82, Integer.class, "wildfire");
    public static final Property<SpellbookEntryBoxModel> glory = new Property<>(INSTANCE, 80, 83, Integer.class, "glory");
    public static final Property<SpellbookEntryBoxModel> watchers = new Property<>(INSTANCE, 81, 84, Integer.class, "watchers");
    public static final Property<SpellbookEntryBoxModel> wanderer = new Property<>(INSTANCE, 82, 85, Integer.class, "wanderer");
    public static final Property<SpellbookEntryBoxModel> swarmkeeper = new Property<>(INSTANCE, 83, 86, Integer.class, "swarmkeeper");
    public static final Property<SpellbookEntryBoxModel> fathomless = new Property<>(INSTANCE, 84, 87, Integer.class, "fathomless");
    public static final Property<SpellbookEntryBoxModel> genie = new Property<>(INSTANCE, 85, 88, Integer.class, "genie");
    public static final Property<SpellbookEntryBoxModel> aberrant = new Property<>(INSTANCE, 86, 89, Integer.class, "aberrant");
    public static final Property<SpellbookEntryBoxModel> clockwork = new Property<>(INSTANCE, 87, 90, Integer.class, "clockwork");
    public static final Property<SpellbookEntryBoxModel> dao = new Property<>(INSTANCE, 88, 91, Integer.class, "dao");
    public static final Property<SpellbookEntryBoxModel> djinni = new Property<>(INSTANCE, 89, 92, Integer.class, "djinni");
    public static final Property<SpellbookEntryBoxModel> efreeti = new Property<>(INSTANCE, 90, 93, Integer.class, "efreeti");
    public static final Property<SpellbookEntryBoxModel> marid = new Property<>(INSTANCE, 91, 94, Integer.class, "marid");

    /**
     * Java cannot create a generic array, so a raw Property[] is built and assigned to the typed
     * field, which is the unchecked conversion being silenced. Each entry sits at the index equal
     * to its ordinal, for example allProperties[58] is dunamancer. A new property must be added
     * both as a field above and in this list. The array must stay below every field it names, or
     * it would capture nulls.
     */
    @SuppressWarnings("unchecked")
    public static final Property<SpellbookEntryBoxModel>[] allProperties = new Property[]{id, name, level, school, castingTime, range, components, duration, description, higherLevels, caster, source, ritual, scales, concentration, conquest, devotion, redemption, ancients, crown, vengeance, oathbreaker, gloomstalker, horizonwalker, monsterslayer, archfey, celestial, fiend, oldOne, hexblade, undying, favorite, eldritch, arctic, coast, desert, forest, grassland, mountain, swamp, underdark, orderDomain, circleOfSpores, azorious, boros, dimir, golgari, gruul, izzet, orzhov, rakdos, selesnya, simic, bonus, artificer, alchemist, artillerist, battleSmith, dunamancer, chronurgy, graviturgy, homebrew, arcana, death, forge, grave, knowledge, life, light, nature, tempest, trickery, war, trickster, characters, armorer, peace, twilight, stars, wildfire, glory, watchers, wanderer, swarmkeeper, fathomless, genie, aberrant, clockwork, dao, djinni, efreeti, marid};

    // Reads the entity's id for the store.
    static final class SpellbookEntryIdGetter implements IdGetter<SpellbookEntryBoxModel> {
        /**
         * Calls getId on the object, so passing a null object throws NullPointerException here.
         */
        @Override
        public long getId(SpellbookEntryBoxModel object) {
            return object.getId();
        }
    }

}
