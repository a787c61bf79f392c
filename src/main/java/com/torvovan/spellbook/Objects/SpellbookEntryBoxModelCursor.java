/*
 * Stores SpellbookEntryBoxModel objects in an ObjectBox box through a native cursor handle,
 * sending their properties in fixed-size batches. The static fields cache each property's numeric
 * id from SpellbookEntryInfo once, when the class loads, so put can tag every value with the
 * property it belongs to. put reads all 91 properties from the entity and turns each null into an
 * empty slot with id 0. It then passes them to the inherited collect calls in a fixed sequence: a
 * first call, fourteen middle calls and a final call that returns the stored id. Factory lets the
 * store build this cursor from a transaction and a native handle.
 */
package com.torvovan.spellbook.Objects;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Each instance wraps one native cursor tied to one transaction. A single put spreads one object
 * across sixteen collect calls on that same handle, so those calls must not be interleaved with a
 * put of another object on this cursor.
 */
public final class SpellbookEntryBoxModelCursor extends Cursor<SpellbookEntryBoxModel> {
    /**
     * Used only by getId. put reads and writes the id through the entity's own getId and setId
     * instead.
     */
    private static final SpellbookEntryInfo.SpellbookEntryIdGetter ID_GETTER = SpellbookEntryInfo.idGetter;


    /**
     * Each __ID_ constant holds the id that SpellbookEntryInfo gives one property, and put sends
     * it beside the value so the store knows which property a slot fills. Each of these constants
     * is used exactly once in put, so a new property needs both a constant here and a slot in one
     * of the collect calls, or it is never written.
     */
    private static final int __ID_name = SpellbookEntryInfo.name.id;
    private static final int __ID_school = SpellbookEntryInfo.school.id;
    private static final int __ID_castingTime = SpellbookEntryInfo.castingTime.id;
    private static final int __ID_range = SpellbookEntryInfo.range.id;
    /**
     * Holds the id of the components property. put pairs it with the value from getComp, so the
     * short name here and the getter name differ from the property name in SpellbookEntryInfo.
     */
    private static final int __ID_comp = SpellbookEntryInfo.components.id;
    private static final int __ID_duration = SpellbookEntryInfo.duration.id;
    /**
     * Holds the id of the description property, which put fills from getDesc.
     */
    private static final int __ID_desc = SpellbookEntryInfo.description.id;
    private static final int __ID_higherLevels = SpellbookEntryInfo.higherLevels.id;
    private static final int __ID_caster = SpellbookEntryInfo.caster.id;
    private static final int __ID_source = SpellbookEntryInfo.source.id;
    /**
     * From level onward each constant belongs to an Integer property, except characters at the
     * end. characters is a String and is written in a string slot of the third call, not among the
     * numeric chunks.
     */
    private static final int __ID_level = SpellbookEntryInfo.level.id;
    private static final int __ID_ritual = SpellbookEntryInfo.ritual.id;
    private static final int __ID_scales = SpellbookEntryInfo.scales.id;
    private static final int __ID_concentration = SpellbookEntryInfo.concentration.id;
    private static final int __ID_conquest = SpellbookEntryInfo.conquest.id;
    private static final int __ID_devotion = SpellbookEntryInfo.devotion.id;
    private static final int __ID_redemption = SpellbookEntryInfo.redemption.id;
    private static final int __ID_ancients = SpellbookEntryInfo.ancients.id;
    private static final int __ID_crown = SpellbookEntryInfo.crown.id;
    private static final int __ID_vengeance = SpellbookEntryInfo.vengeance.id;
    private static final int __ID_oathbreaker = SpellbookEntryInfo.oathbreaker.id;
    private static final int __ID_gloomstalker = SpellbookEntryInfo.gloomstalker.id;
    private static final int __ID_horizonwalker = SpellbookEntryInfo.horizonwalker.id;
    private static final int __ID_monsterslayer = SpellbookEntryInfo.monsterslayer.id;
    private static final int __ID_archfey = SpellbookEntryInfo.archfey.id;
    private static final int __ID_celestial = SpellbookEntryInfo.celestial.id;
    private static final int __ID_fiend = SpellbookEntryInfo.fiend.id;
    private static final int __ID_oldOne = SpellbookEntryInfo.oldOne.id;
    private static final int __ID_hexblade = SpellbookEntryInfo.hexblade.id;
    private static final int __ID_undying = SpellbookEntryInfo.undying.id;
    private static final int __ID_favorite = SpellbookEntryInfo.favorite.id;
    private static final int __ID_eldritch = SpellbookEntryInfo.eldritch.id;
    private static final int __ID_arctic = SpellbookEntryInfo.arctic.id;
    private static final int __ID_coast = SpellbookEntryInfo.coast.id;
    private static final int __ID_desert = SpellbookEntryInfo.desert.id;
    private static final int __ID_forest = SpellbookEntryInfo.forest.id;
    private static final int __ID_grassland = SpellbookEntryInfo.grassland.id;
    private static final int __ID_mountain = SpellbookEntryInfo.mountain.id;
    private static final int __ID_swamp = SpellbookEntryInfo.swamp.id;
    private static final int __ID_underdark = SpellbookEntryInfo.underdark.id;
    private static final int __ID_orderDomain = SpellbookEntryInfo.orderDomain.id;
    private static final int __ID_circleOfSpores = SpellbookEntryInfo.circleOfSpores.id;
    private static final int __ID_azorious = SpellbookEntryInfo.azorious.id;
    private static final int __ID_boros = SpellbookEntryInfo.boros.id;
    private static final int __ID_dimir = SpellbookEntryInfo.dimir.id;
    private static final int __ID_golgari = SpellbookEntryInfo.golgari.id;
    private static final int __ID_gruul = SpellbookEntryInfo.gruul.id;
    private static final int __ID_izzet = SpellbookEntryInfo.izzet.id;
    private static final int __ID_orzhov = SpellbookEntryInfo.orzhov.id;
    private static final int __ID_rakdos = SpellbookEntryInfo.rakdos.id;
    private static final int __ID_selesnya = SpellbookEntryInfo.selesnya.id;
    private static final int __ID_simic = SpellbookEntryInfo.simic.id;
    private static final int __ID_bonus = SpellbookEntryInfo.bonus.id;
    private static final int __ID_artificer = SpellbookEntryInfo.artificer.id;
    private static final int __ID_alchemist = SpellbookEntryInfo.alchemist.id;
    private static final int __ID_artillerist = SpellbookEntryInfo.artillerist.id;
    private static final int __ID_battleSmith = SpellbookEntryInfo.battleSmith.id;
    private static final int __ID_dunamancer = SpellbookEntryInfo.dunamancer.id;
    private static final int __ID_chronurgy = SpellbookEntryInfo.chronurgy.id;
    private static final int __ID_graviturgy = SpellbookEntryInfo.graviturgy.id;
    private static final int __ID_homebrew = SpellbookEntryInfo.homebrew.id;
    private static final int __ID_arcana = SpellbookEntryInfo.arcana.id;
    private static final int __ID_death = SpellbookEntryInfo.death.id;
    private static final int __ID_forge = SpellbookEntryInfo.forge.id;
    private static final int __ID_grave = SpellbookEntryInfo.grave.id;
    private static final int __ID_knowledge = SpellbookEntryInfo.knowledge.id;
    private static final int __ID_life = SpellbookEntryInfo.life.id;
    private static final int __ID_light = SpellbookEntryInfo.light.id;
    private static final int __ID_nature = SpellbookEntryInfo.nature.id;
    private static final int __ID_tempest = SpellbookEntryInfo.tempest.id;
    private static final int __ID_trickery = SpellbookEntryInfo.trickery.id;
    private static final int __ID_war = SpellbookEntryInfo.war.id;
    private static final int __ID_trickster = SpellbookEntryInfo.trickster.id;
    private static final int __ID_armorer = SpellbookEntryInfo.armorer.id;
    private static final int __ID_peace = SpellbookEntryInfo.peace.id;
    private static final int __ID_twilight = SpellbookEntryInfo.twilight.id;
    private static final int __ID_stars = SpellbookEntryInfo.stars.id;
    private static final int __ID_wildfire = SpellbookEntryInfo.wildfire.id;
    private static final int __ID_glory = SpellbookEntryInfo.glory.id;
    private static final int __ID_watchers = SpellbookEntryInfo.watchers.id;
    private static final int __ID_wanderer = SpellbookEntryInfo.wanderer.id;
    private static final int __ID_swarmkeeper = SpellbookEntryInfo.swarmkeeper.id;
    private static final int __ID_fathomless = SpellbookEntryInfo.fathomless.id;
    private static final int __ID_genie = SpellbookEntryInfo.genie.id;
    private static final int __ID_aberrant = SpellbookEntryInfo.aberrant.id;
    private static final int __ID_clockwork = SpellbookEntryInfo.clockwork.id;
    private static final int __ID_dao = SpellbookEntryInfo.dao.id;
    private static final int __ID_djinni = SpellbookEntryInfo.djinni.id;
    private static final int __ID_efreeti = SpellbookEntryInfo.efreeti.id;
    private static final int __ID_marid = SpellbookEntryInfo.marid.id;
    private static final int __ID_characters = SpellbookEntryInfo.characters.id;


    public SpellbookEntryBoxModelCursor(Transaction tx, long cursor, BoxStore boxStore) {
        // Passes SpellbookEntryInfo.INSTANCE so the base Cursor knows the entity type and its
        // properties. tx and cursor are the transaction and native handle this object works on, as
        // handed over by Factory.
        super(tx, cursor, SpellbookEntryInfo.INSTANCE, boxStore);
    }

    @Override
    public final long getId(SpellbookEntryBoxModel entity) {
        // Delegates to the shared id getter from SpellbookEntryInfo. put does not call this
        // method.
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its database entry or creates a new one if it does not exist yet.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public final long put(SpellbookEntryBoxModel entity) {
        // Each property follows the same steps: it is read from the entity, and its id becomes the
        // cached constant when the value is non-null and 0 otherwise. A null therefore becomes an
        // unused slot rather than a stored value. For example, a null name gives nameId 0, and the
        // first slot of the opening call carries nothing.
        String name = entity.getName();
        int nameId = name != null ? __ID_name : 0;
        String castingTime = entity.getCastingTime();
        int castingTimeId = castingTime != null ? __ID_castingTime : 0;
        String range = entity.getRange();
        int rangeId = range != null ? __ID_range : 0;
        String comp = entity.getComp();
        int compId = comp != null ? __ID_comp : 0;

        // flag 1 marks the first chunk of a put
        collect400000(cursor, 0, PUT_FLAG_FIRST, nameId, name, castingTimeId, castingTime, rangeId,
                range, compId, comp);

        // The second call again carries four string pairs, covering duration, desc, higherLevels
        // and caster. It passes flags 0 and key 0 because it neither opens nor completes the put.
        String duration = entity.getDuration();
        int durationId = duration != null ? __ID_duration : 0;
        String desc = entity.getDesc();
        int descId = desc != null ? __ID_desc : 0;
        String higherLevels = entity.getHigherLevels();
        int higherLevelsId = higherLevels != null ? __ID_higherLevels : 0;
        String caster = entity.getCaster();
        int casterId = caster != null ? __ID_caster : 0;
        collect400000(cursor, 0, 0, durationId, duration, descId, desc, higherLevelsId,
                higherLevels, casterId, caster);

        // The third chunk mixes strings and integers. source, school and characters fill its
        // three string slots, and the integers follow.
        String source = entity.getSource();
        // source, school and characters use the same null-to-0 test as the eight strings before
        // them. Together they fill all three string slots of this call.
        int sourceId = source != null ? __ID_source : 0;
        String school = entity.getSchool();
        int schoolId = school != null ? __ID_school : 0;
        // characters is the one String property among the later, otherwise Integer, properties.
        // Its slot in the call must match its String type.
        String characters = entity.getCharacters();
        int charactersId = characters != null ? __ID_characters : 0;
        // Every later property is a boxed Integer, so a getter can return null. The id computed on
        // the next line is what later guards the unboxing in the call.
        Integer level = entity.getLevel();
        // The call writes this value as levelId != 0 ? level : 0. When level is null, levelId is
        // 0, the condition fails and the literal 0 is passed, so the null Integer is never
        // unboxed. Without that guard, a null field would throw NullPointerException in put. When
        // level is 3, levelId is the cached id and 3 is sent with it.
        int levelId = level != null ? __ID_level : 0;
        Integer ritual = entity.getRitual();
        int ritualId = ritual != null ? __ID_ritual : 0;
        Integer scales = entity.getScales();
        int scalesId = scales != null ? __ID_scales : 0;
        Integer concentration = entity.getConcentration();
        int concentrationId = concentration != null ? __ID_concentration : 0;
        Integer conquest = entity.getConquest();
        int conquestId = conquest != null ? __ID_conquest : 0;
        Integer devotion = entity.getDevotion();
        int devotionId = devotion != null ? __ID_devotion : 0;
        // The byte-array slot is filled with property id 0 and null so that nothing is written
        // there. A slot with id 0 is how a call leaves a position empty, and the trailing 0, 0, 0,
        // 0 fill the float and double slots the same way. Moving a property into one of these
        // slots needs its real id and value in place of the zeros.
        collect313311(cursor, 0, 0, sourceId, source, schoolId, school, charactersId, characters,
                0, null, levelId, levelId != 0 ? level : 0, ritualId, ritualId != 0 ? ritual : 0,
                scalesId, scalesId != 0 ? scales : 0, concentrationId, concentrationId != 0 ? concentration : 0,
                conquestId, conquestId != 0 ? conquest : 0, devotionId, devotionId != 0 ? devotion : 0,
                0, 0, 0, 0);

        // This is the fourth call. From here through the fourteenth call, each chunk takes six
        // Integer properties in the order they are read. Its four string and byte-array slots are
        // left empty with id 0 and null, so only the six numeric pairs carry data.
        Integer redemption = entity.getRedemption();
        int redemptionId = redemption != null ? __ID_redemption : 0;
        Integer ancients = entity.getAncients();
        int ancientsId = ancients != null ? __ID_ancients : 0;
        Integer crown = entity.getCrown();
        int crownId = crown != null ? __ID_crown : 0;
        Integer vengeance = entity.getVengeance();
        int vengeanceId = vengeance != null ? __ID_vengeance : 0;
        Integer oathbreaker = entity.getOathbreaker();
        int oathbreakerId = oathbreaker != null ? __ID_oathbreaker : 0;
        Integer gloomstalker = entity.getGloomstalker();
        int gloomstalkerId = gloomstalker != null ? __ID_gloomstalker : 0;
        // Ids and values travel as adjacent pairs, so moving a value without its id would store it
        // under the wrong property. Here redemption is the first numeric pair and gloomstalker the
        // last, and a null one still takes its position with id 0 and value 0.
        collect313311(cursor, 0, 0, 0, null, 0, null, 0, null, 0, null,
                redemptionId, redemptionId != 0 ? redemption : 0, ancientsId, ancientsId != 0 ? ancients : 0,
                crownId, crownId != 0 ? crown : 0, vengeanceId, vengeanceId != 0 ? vengeance : 0,
                oathbreakerId, oathbreakerId != 0 ? oathbreaker : 0, gloomstalkerId, gloomstalkerId != 0 ? gloomstalker : 0,
                0, 0, 0, 0);

        // The fifth call sends horizonwalker through oldOne with the same guarded pairs as the
        // fourth.
        Integer horizonwalker = entity.getHorizonwalker();
        int horizonwalkerId = horizonwalker != null ? __ID_horizonwalker : 0;
        Integer monsterslayer = entity.getMonsterslayer();
        int monsterslayerId = monsterslayer != null ? __ID_monsterslayer : 0;
        Integer archfey = entity.getArchfey();
        int archfeyId = archfey != null ? __ID_archfey : 0;
        Integer celestial = entity.getCelestial();
        int celestialId = celestial != null ? __ID_celestial : 0;
        Integer fiend = entity.getFiend();
        int fiendId = fiend != null ? __ID_fiend : 0;
        // The getter is getOldone while the constant is __ID_oldOne. Only the constant decides
        // which property the value is stored under.
        Integer oldOne = entity.getOldone();
        int oldOneId = oldOne != null ? __ID_oldOne : 0;
        collect313311(cursor, 0, 0, 0, null, 0, null, 0, null, 0, null,
                horizonwalkerId, horizonwalkerId != 0 ? horizonwalker : 0, monsterslayerId, monsterslayerId != 0 ? monsterslayer : 0,
                archfeyId, archfeyId != 0 ? archfey : 0, celestialId, celestialId != 0 ? celestial : 0,
                fiendId, fiendId != 0 ? fiend : 0, oldOneId, oldOneId != 0 ? oldOne : 0,
                0, 0, 0, 0);

        // The sixth call covers hexblade through coast. favorite sits in its third numeric pair
        // and is stored like any other Integer, with null written as an empty slot.
        Integer hexblade = entity.getHexblade();
        int hexbladeId = hexblade != null ? __ID_hexblade : 0;
        Integer undying = entity.getUndying();
        int undyingId = undying != null ? __ID_undying : 0;
        Integer favorite = entity.getFavorite();
        int favoriteId = favorite != null ? __ID_favorite : 0;
        Integer eldritch = entity.getEldritch();
        int eldritchId = eldritch != null ? __ID_eldritch : 0;
        Integer arctic = entity.getArctic();
        int arcticId = arctic != null ? __ID_arctic : 0;
        Integer coast = entity.getCoast();
        int coastId = coast != null ? __ID_coast : 0;
        collect313311(cursor, 0, 0, 0, null, 0, null, 0, null, 0, null,
                hexbladeId, hexbladeId != 0 ? hexblade : 0, undyingId, undyingId != 0 ? undying : 0,
                favoriteId, favoriteId != 0 ? favorite : 0, eldritchId, eldritchId != 0 ? eldritch : 0,
                arcticId, arcticId != 0 ? arctic : 0, coastId, coastId != 0 ? coast : 0,
                0, 0, 0, 0);

        // The seventh call covers the six properties from desert to underdark, in the same order
        // as their constants.
        Integer desert = entity.getDesert();
        int desertId = desert != null ? __ID_desert : 0;
        Integer forest = entity.getForest();
        int forestId = forest != null ? __ID_forest : 0;
        Integer grassland = entity.getGrassland();
        int grasslandId = grassland != null ? __ID_grassland : 0;
        Integer mountain = entity.getMountain();
        int mountainId = mountain != null ? __ID_mountain : 0;
        Integer swamp = entity.getSwamp();
        int swampId = swamp != null ? __ID_swamp : 0;
        Integer underdark = entity.getUnderdark();
        int underdarkId = underdark != null ? __ID_underdark : 0;
        collect313311(cursor, 0, 0, 0, null, 0, null, 0, null, 0, null,
                desertId, desertId != 0 ? desert : 0, forestId, forestId != 0 ? forest : 0,
                grasslandId, grasslandId != 0 ? grassland : 0, mountainId, mountainId != 0 ? mountain : 0,
                swampId, swampId != 0 ? swamp : 0, underdarkId, underdarkId != 0 ? underdark : 0,
                0, 0, 0, 0);

        // The eighth call sends orderDomain, circleOfSpores and the first four of the properties
        // from azorious onward. The remaining ones from gruul on go in the ninth call.
        Integer orderDomain = entity.getOrderDomain();
        int orderDomainId = orderDomain != null ? __ID_orderDomain : 0;
        Integer circleOfSpores = entity.getCircleOfSpores();
        int circleOfSporesId = circleOfSpores != null ? __ID_circleOfSpores : 0;
        Integer azorious = entity.getAzorious();
        int azoriousId = azorious != null ? __ID_azorious : 0;
        Integer boros = entity.getBoros();
        int borosId = boros != null ? __ID_boros : 0;
        Integer dimir = entity.getDimir();
        int dimirId = dimir != null ? __ID_dimir : 0;
        Integer golgari = entity.getGolgari();
        int golgariId = golgari != null ? __ID_golgari : 0;
        collect313311(cursor, 0, 0, 0, null, 0, null, 0, null, 0, null,
                orderDomainId, orderDomainId != 0 ? orderDomain : 0, circleOfSporesId, circleOfSporesId != 0 ? circleOfSpores : 0,
                azoriousId, azoriousId != 0 ? azorious : 0, borosId, borosId != 0 ? boros : 0,
                dimirId, dimirId != 0 ? dimir : 0, golgariId, golgariId != 0 ? golgari : 0,
                0, 0, 0, 0);

        // The ninth call holds gruul through simic. Because every chunk has exactly six numeric
        // pairs, a seventh property here would need a new call or a free slot elsewhere.
        Integer gruul = entity.getGruul();
        int gruulId = gruul != null ? __ID_gruul : 0;
        Integer izzet = entity.getIzzet();
        int izzetId = izzet != null ? __ID_izzet : 0;
        Integer orzhov = entity.getOrzhov();
        int orzhovId = orzhov != null ? __ID_orzhov : 0;
        Integer rakdos = entity.getRakdos();
        int rakdosId = rakdos != null ? __ID_rakdos : 0;
        Integer selesnya = entity.getSelesnya();
        int selesnyaId = selesnya != null ? __ID_selesnya : 0;
        Integer simic = entity.getSimic();
        int simicId = simic != null ? __ID_simic : 0;
        collect313311(cursor, 0, 0, 0, null, 0, null, 0, null, 0, null,
                gruulId, gruulId != 0 ? gruul : 0, izzetId, izzetId != 0 ? izzet : 0,
                orzhovId, orzhovId != 0 ? orzhov : 0, rakdosId, rakdosId != 0 ? rakdos : 0,
                selesnyaId, selesnyaId != 0 ? selesnya : 0, simicId, simicId != 0 ? simic : 0,
                0, 0, 0, 0);

        // The tenth call covers bonus through dunamancer. chronurgy and graviturgy follow in the
        // next call, although their constants sit right after dunamancer.
        Integer bonus = entity.getBonus();
        int bonusId = bonus != null ? __ID_bonus : 0;
        Integer artificer = entity.getArtificer();
        int artificerId = artificer != null ? __ID_artificer : 0;
        Integer alchemist = entity.getAlchemist();
        int alchemistId = alchemist != null ? __ID_alchemist : 0;
        Integer artillerist = entity.getArtillerist();
        int artilleristId = artillerist != null ? __ID_artillerist : 0;
        Integer battleSmith = entity.getBattleSmith();
        int battleSmithId = battleSmith != null ? __ID_battleSmith : 0;
        Integer dunamancer = entity.getDunamancer();
        int dunamancerId = dunamancer != null ? __ID_dunamancer : 0;
        collect313311(cursor, 0, 0, 0, null, 0, null, 0, null, 0, null,
                bonusId, bonusId != 0 ? bonus : 0, artificerId, artificerId != 0 ? artificer : 0,
                alchemistId, alchemistId != 0 ? alchemist : 0, artilleristId, artilleristId != 0 ? artillerist : 0,
                battleSmithId, battleSmithId != 0 ? battleSmith : 0, dunamancerId, dunamancerId != 0 ? dunamancer : 0,
                0, 0, 0, 0);

        // The eleventh call covers chronurgy through forge. Each value still passes the null guard
        // before it is unboxed.
        Integer chronurgy = entity.getChronurgy();
        int chronurgyId = chronurgy != null ? __ID_chronurgy : 0;
        Integer graviturgy = entity.getGraviturgy();
        int graviturgyId = graviturgy != null ? __ID_graviturgy : 0;
        Integer homebrew = entity.getHomebrew();
        int homebrewId = homebrew != null ? __ID_homebrew : 0;
        Integer arcana = entity.getArcana();
        int arcanaId = arcana != null ? __ID_arcana : 0;
        Integer death = entity.getDeath();
        int deathId = death != null ? __ID_death : 0;
        Integer forge = entity.getForge();
        int forgeId = forge != null ? __ID_forge : 0;
        collect313311(cursor, 0, 0, 0, null, 0, null, 0, null, 0, null,
                chronurgyId, chronurgyId != 0 ? chronurgy : 0, graviturgyId, graviturgyId != 0 ? graviturgy : 0,
                homebrewId, homebrewId != 0 ? homebrew : 0, arcanaId, arcanaId != 0 ? arcana : 0,
                deathId, deathId != 0 ? death : 0, forgeId, forgeId != 0 ? forge : 0,
                0, 0, 0, 0);

        // The twelfth call covers grave through tempest.
        Integer grave = entity.getGrave();
        int graveId = grave != null ? __ID_grave : 0;
        Integer knowledge = entity.getKnowledge();
        int knowledgeId = knowledge != null ? __ID_knowledge : 0;
        Integer life = entity.getLife();
        int lifeId = life != null ? __ID_life : 0;
        Integer light = entity.getLight();
        int lightId = light != null ? __ID_light : 0;
        Integer nature = entity.getNature();
        int natureId = nature != null ? __ID_nature : 0;
        Integer tempest = entity.getTempest();
        int tempestId = tempest != null ? __ID_tempest : 0;
        collect313311(cursor, 0, 0, 0, null, 0, null, 0, null, 0, null,
                graveId, graveId != 0 ? grave : 0, knowledgeId, knowledgeId != 0 ? knowledge : 0,
                lifeId, lifeId != 0 ? life : 0, lightId, lightId != 0 ? light : 0,
                natureId, natureId != 0 ? nature : 0, tempestId, tempestId != 0 ? tempest : 0,
                0, 0, 0, 0);

        // The thirteenth call covers trickery, war, trickster, peace, twilight and stars. armorer,
        // whose constant is declared among these, is not included here because all six numeric
        // pairs are already taken. It goes in the final call.
        Integer trickery = entity.getTrickery();
        int trickeryId = trickery != null ? __ID_trickery : 0;
        Integer war = entity.getWar();
        int warId = war != null ? __ID_war : 0;
        Integer trickster = entity.getTrickster();
        int tricksterId = trickster != null ? __ID_trickster : 0;
        Integer peace = entity.getPeace();
        int peaceId = peace != null ? __ID_peace : 0;
        Integer twilight = entity.getTwilight();
        int twilightId = twilight != null ? __ID_twilight : 0;
        Integer stars = entity.getStars();
        int starsId = stars != null ? __ID_stars : 0;
        collect313311(cursor, 0, 0, 0, null, 0, null, 0, null, 0, null,
                trickeryId, trickeryId != 0 ? trickery : 0, warId, warId != 0 ? war : 0,
                tricksterId, tricksterId != 0 ? trickster : 0, peaceId, peaceId != 0 ? peace : 0,
                twilightId, twilightId != 0 ? twilight : 0, starsId, starsId != 0 ? stars : 0,
                0, 0, 0, 0);

        // The fourteenth call sends wildfire through fathomless. It is the last chunk with the
        // mixed string and numeric layout.
        Integer wildfire = entity.getWildfire();
        int wildfireId = wildfire != null ? __ID_wildfire : 0;
        Integer glory = entity.getGlory();
        int gloryId = glory != null ? __ID_glory : 0;
        Integer watchers = entity.getWatchers();
        int watchersId = watchers != null ? __ID_watchers : 0;
        Integer wanderer = entity.getWanderer();
        int wandererId = wanderer != null ? __ID_wanderer : 0;
        Integer swarmkeeper = entity.getSwarmkeeper();
        int swarmkeeperId = swarmkeeper != null ? __ID_swarmkeeper : 0;
        Integer fathomless = entity.getFathomless();
        int fathomlessId = fathomless != null ? __ID_fathomless : 0;
        collect313311(cursor, 0, 0, 0, null, 0, null, 0, null, 0, null,
                wildfireId, wildfireId != 0 ? wildfire : 0, gloryId, gloryId != 0 ? glory : 0,
                watchersId, watchersId != 0 ? watchers : 0, wandererId, wandererId != 0 ? wanderer : 0,
                swarmkeeperId, swarmkeeperId != 0 ? swarmkeeper : 0, fathomlessId, fathomlessId != 0 ? fathomless : 0,
                0, 0, 0, 0);

        // genie, aberrant, clockwork and dao make up the fifteenth call. Only four Integer
        // properties remain for this and the final call each.
        Integer genie = entity.getGenie();
        int genieId = genie != null ? __ID_genie : 0;
        Integer aberrant = entity.getAberrant();
        int aberrantId = aberrant != null ? __ID_aberrant : 0;
        Integer clockwork = entity.getClockwork();
        int clockworkId = clockwork != null ? __ID_clockwork : 0;
        Integer dao = entity.getDao();
        int daoId = dao != null ? __ID_dao : 0;
        // This call's argument list has no string, byte-array or trailing padding slots, only four
        // id/value pairs after the key and flags. It still passes key 0 and flags 0 because it is
        // not the last chunk.
        collect004000(cursor, 0, 0,
                genieId, genieId != 0 ? genie : 0,
                aberrantId, aberrantId != 0 ? aberrant : 0,
                clockworkId, clockworkId != 0 ? clockwork : 0,
                daoId, daoId != 0 ? dao : 0);

        // djinni, efreeti, marid and armorer are the final four properties. They travel with the
        // call that completes the put.
        Integer djinni = entity.getDjinni();
        int djinniId = djinni != null ? __ID_djinni : 0;
        Integer efreeti = entity.getEfreeti();
        int efreetiId = efreeti != null ? __ID_efreeti : 0;
        Integer marid = entity.getMarid();
        int maridId = marid != null ? __ID_marid : 0;
        // armorer follows the same null-to-id-0 rule as the other integer fields.
        Integer armorer = entity.getArmorer();
        // A null armorer still yields id 0 and value 0 in the last call, so the put completes
        // without writing that property.
        int armorerId = armorer != null ? __ID_armorer : 0;
        // flag 2 marks the last chunk, which completes the put and returns the assigned id
        long __assignedId = collect004000(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                djinniId, djinniId != 0 ? djinni : 0,
                efreetiId, efreetiId != 0 ? efreeti : 0,
                maridId, maridId != 0 ? marid : 0,
                armorerId, armorerId != 0 ? armorer : 0);
        // Copies the id returned by the final call onto the entity, so the caller's object carries
        // the id it was stored under. The key sent in that call was the entity's id before this
        // put.
        entity.setId(__assignedId);

        // Returns the same value that was just set on the entity, matching what the Javadoc
        // promises as the ID within the box.
        return __assignedId;
    }

    /**
     * Lets the store build this cursor whenever a transaction needs one for
     * SpellbookEntryBoxModel. It holds no fields, so one instance can serve every request.
     */
    static final class Factory implements CursorFactory<SpellbookEntryBoxModel> {
        @Override
        public Cursor<SpellbookEntryBoxModel> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            // Each call returns a new cursor wrapping the given transaction, native handle and
            // store. Nothing is kept between calls.
            return new SpellbookEntryBoxModelCursor(tx, cursor, boxStore);
        }
    }
}
