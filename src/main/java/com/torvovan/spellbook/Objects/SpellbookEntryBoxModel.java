/*
 * Holds one spell entry as a mutable record marked for ObjectBox storage: a long _id, eleven
 * String fields for text such as name, school and description, and eighty nullable Integer fields.
 * An object is built either empty, through the no-argument constructor, which passes through the
 * mask constructor into the full constructor, or filled, through the full constructor directly.
 * After that, getters read fields and setters change the fields that have one. equals, hashCode
 * and toString each walk all ninety-two fields in declaration order, so a new field has to be
 * added to all three and to every constructor to keep them in step.
 */
package com.torvovan.spellbook.Objects;

import io.objectbox.annotation.Entity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Entity
public final class SpellbookEntryBoxModel {

    /**
     * The only primitive field, so it can never be null; it starts at 0 from the no-argument
     * constructor and is the first value that equals compares and that seeds hashCode.
     */
    private long _id;
    /**
     * Getters and setters use camelCase names while fields keep their underscored names, so code
     * that reflects over fields sees names like casting_time, not castingTime.
     */
    private String name;
    /**
     * Every field from here on except _id holds a reference type, so any of them may be null; a
     * null level is a different value from 0 in equals, though both add 0 in hashCode.
     */
    private Integer level;
    private String school;
    /**
     * Read and written through getCastingTime and setCastingTime; the field name and the accessor
     * name differ only in spelling.
     */
    private String casting_time;
    private String range;
    private String comp;
    private String duration;
    private String desc;
    /**
     * Exposed as getHigherLevels and setHigherLevels; toString prints it under its underscored
     * name.
     */
    private String higher_levels;
    private String caster;
    private String source;
    /**
     * Integer rather than int so the entry can hold no value at all; setRitual stores whatever it
     * is given, null included, with no range check.
     */
    private Integer ritual;
    /**
     * Has a getter but no setter, so outside this class its value can only be given through the
     * full constructor.
     */
    private Integer scales;
    private Integer concentration;
    /**
     * From here through undying none of the fields has a setter; their values come in only through
     * the full constructor and are read back through the getters.
     */
    private Integer conquest;
    private Integer devotion;
    private Integer redemption;
    private Integer ancients;
    private Integer crown;
    private Integer vengeance;
    private Integer oathbreaker;
    private Integer gloomstalker;
    private Integer horizonwalker;
    private Integer monsterslayer;
    private Integer archfey;
    private Integer celestial;
    private Integer fiend;
    private Integer oldone;
    private Integer hexblade;
    private Integer undying;
    /**
     * Unlike its neighbours, this field has both a getter and a setter, so code outside the class
     * can change it after construction; no check limits the values it takes.
     */
    private Integer favorite;
    /**
     * First field covered by mask2 in the mask constructor; bit 0 of mask2 maps here, while bits
     * of mask1 stop at favorite.
     */
    private Integer eldritch;
    private Integer arctic;
    private Integer coast;
    private Integer desert;
    private Integer forest;
    private Integer grassland;
    private Integer mountain;
    private Integer swamp;
    private Integer underdark;
    /**
     * Read through getOrderDomain; it has no setter, like the fields around it from arctic to
     * simic.
     */
    private Integer order_domain;
    private Integer circle_of_spores;
    private Integer azorious;
    private Integer boros;
    private Integer dimir;
    private Integer golgari;
    private Integer gruul;
    private Integer izzet;
    private Integer orzhov;
    private Integer rakdos;
    private Integer selesnya;
    private Integer simic;
    /**
     * Has a setter, as do artificer, dunamancer and homebrew below, while the fields between them
     * have getters only.
     */
    private Integer bonus;
    private Integer artificer;
    private Integer alchemist;
    private Integer artillerist;
    private Integer battle_smith;
    private Integer dunamancer;
    private Integer chronurgy;
    private Integer graviturgy;
    /**
     * Paired with setHomebrew; setting it null removes its value but still leaves its place in
     * equals and hashCode, where null is compared and hashed as 0.
     */
    private Integer homebrew;
    private Integer arcana;
    private Integer death;
    private Integer forge;
    private Integer grave;
    private Integer knowledge;
    private Integer life;
    private Integer light;
    private Integer nature;
    private Integer tempest;
    private Integer trickery;
    private Integer war;
    private Integer trickster;
    /**
     * The only String among the later fields; it sits between Integer fields, so any positional
     * call to the full constructor must pass a String here, between trickster and armorer.
     */
    private String characters;
    /**
     * From armorer through marid every field has a setter except stars, which is read-only outside
     * the full constructor.
     */
    private Integer armorer;
    private Integer peace;
    private Integer twilight;
    /**
     * The one field in the armorer-to-marid run with no setter; getStars reads it, nothing in this
     * class writes it after construction.
     */
    private Integer stars;
    private Integer wildfire;
    private Integer glory;
    private Integer watchers;
    private Integer wanderer;
    private Integer swarmkeeper;
    private Integer fathomless;
    private Integer genie;
    private Integer aberrant;
    private Integer clockwork;
    private Integer dao;
    private Integer djinni;
    private Integer efreeti;
    /**
     * Last field; it takes bit 27 of mask3 (value 134217728), the highest mask bit the mask
     * constructor reads, so bits 28 to 31 of mask3 have no effect.
     */
    private Integer marid;

    /**
     * Builds an empty entry: _id becomes 0 and all ninety-one other fields become null, because
     * every argument it passes is 0L or null and every mask bit it sets swaps that argument for
     * the same default.
     */
    public SpellbookEntryBoxModel() {
        // The masks set every bit that matters: mask1 = -1 covers the 32 parameters from _id to
        // favorite, mask2 = -1 covers the 32 from eldritch to death, and mask3 = 268435455 = 2^28
        // − 1 sets bits 0 to 27, exactly the 28 parameters from forge to marid.
        this(0L,
                null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null,
                -1, -1, 268435455, null);
    }

    /**
     * Copies each argument into its field as given, with no null checks, trimming or range checks;
     * parameters must be passed in declaration order, and since most share the type Integer, a
     * swapped pair still compiles and silently lands in the wrong fields.
     */
    public SpellbookEntryBoxModel(long _id, String name, Integer level, String school, String casting_time, String range, String comp, String duration, String desc, String higher_levels, String caster, String source, Integer ritual, Integer scales, Integer concentration, Integer conquest, Integer devotion, Integer redemption, Integer ancients, Integer crown, Integer vengeance, Integer oathbreaker, Integer gloomstalker, Integer horizonwalker, Integer monsterslayer, Integer archfey, Integer celestial, Integer fiend, Integer oldone, Integer hexblade, Integer undying, Integer favorite, Integer eldritch, Integer arctic, Integer coast, Integer desert, Integer forest, Integer grassland, Integer mountain, Integer swamp, Integer underdark, Integer order_domain, Integer circle_of_spores, Integer azorious, Integer boros, Integer dimir, Integer golgari, Integer gruul, Integer izzet, Integer orzhov, Integer rakdos, Integer selesnya, Integer simic, Integer bonus, Integer artificer, Integer alchemist, Integer artillerist, Integer battle_smith, Integer dunamancer, Integer chronurgy, Integer graviturgy, Integer homebrew, Integer arcana, Integer death, Integer forge, Integer grave, Integer knowledge, Integer life, Integer light, Integer nature, Integer tempest, Integer trickery, Integer war, Integer trickster, String characters, Integer armorer, Integer peace, Integer twilight, Integer stars, Integer wildfire, Integer glory, Integer watchers, Integer wanderer, Integer swarmkeeper, Integer fathomless, Integer genie, Integer aberrant, Integer clockwork, Integer dao, Integer djinni, Integer efreeti, Integer marid) {
        // Each assignment is independent of the others, so the order of these lines does not
        // matter; only the match between parameter name and field name does.
        this._id = _id;
        this.name = name;
        this.level = level;
        this.school = school;
        this.casting_time = casting_time;
        this.range = range;
        this.comp = comp;
        this.duration = duration;
        this.desc = desc;
        this.higher_levels = higher_levels;
        this.caster = caster;
        this.source = source;
        this.ritual = ritual;
        this.scales = scales;
        this.concentration = concentration;
        this.conquest = conquest;
        this.devotion = devotion;
        this.redemption = redemption;
        this.ancients = ancients;
        this.crown = crown;
        this.vengeance = vengeance;
        this.oathbreaker = oathbreaker;
        this.gloomstalker = gloomstalker;
        this.horizonwalker = horizonwalker;
        this.monsterslayer = monsterslayer;
        this.archfey = archfey;
        this.celestial = celestial;
        this.fiend = fiend;
        this.oldone = oldone;
        this.hexblade = hexblade;
        this.undying = undying;
        this.favorite = favorite;
        this.eldritch = eldritch;
        this.arctic = arctic;
        this.coast = coast;
        this.desert = desert;
        this.forest = forest;
        this.grassland = grassland;
        this.mountain = mountain;
        this.swamp = swamp;
        this.underdark = underdark;
        this.order_domain = order_domain;
        this.circle_of_spores = circle_of_spores;
        this.azorious = azorious;
        this.boros = boros;
        this.dimir = dimir;
        this.golgari = golgari;
        this.gruul = gruul;
        this.izzet = izzet;
        this.orzhov = orzhov;
        this.rakdos = rakdos;
        this.selesnya = selesnya;
        this.simic = simic;
        this.bonus = bonus;
        this.artificer = artificer;
        this.alchemist = alchemist;
        this.artillerist = artillerist;
        this.battle_smith = battle_smith;
        this.dunamancer = dunamancer;
        this.chronurgy = chronurgy;
        this.graviturgy = graviturgy;
        this.homebrew = homebrew;
        this.arcana = arcana;
        this.death = death;
        this.forge = forge;
        this.grave = grave;
        this.knowledge = knowledge;
        this.life = life;
        this.light = light;
        this.nature = nature;
        this.tempest = tempest;
        this.trickery = trickery;
        this.war = war;
        this.trickster = trickster;
        this.characters = characters;
        this.armorer = armorer;
        this.peace = peace;
        this.twilight = twilight;
        this.stars = stars;
        this.wildfire = wildfire;
        this.glory = glory;
        this.watchers = watchers;
        this.wanderer = wanderer;
        this.swarmkeeper = swarmkeeper;
        this.fathomless = fathomless;
        this.genie = genie;
        this.aberrant = aberrant;
        this.clockwork = clockwork;
        this.dao = dao;
        this.djinni = djinni;
        this.efreeti = efreeti;
        this.marid = marid;
    }

    // Each set bit in the masks replaces the matching argument with its default value.
    public SpellbookEntryBoxModel(long _id, String name, Integer level, String school, String casting_time, String range, String comp, String duration, String desc, String higher_levels, String caster, String source, Integer ritual, Integer scales, Integer concentration, Integer conquest, Integer devotion, Integer redemption, Integer ancients, Integer crown, Integer vengeance, Integer oathbreaker, Integer gloomstalker, Integer horizonwalker, Integer monsterslayer, Integer archfey, Integer celestial, Integer fiend, Integer oldone, Integer hexblade, Integer undying, Integer favorite, Integer eldritch, Integer arctic, Integer coast, Integer desert, Integer forest, Integer grassland, Integer mountain, Integer swamp, Integer underdark, Integer order_domain, Integer circle_of_spores, Integer azorious, Integer boros, Integer dimir, Integer golgari, Integer gruul, Integer izzet, Integer orzhov, Integer rakdos, Integer selesnya, Integer simic, Integer bonus, Integer artificer, Integer alchemist, Integer artillerist, Integer battle_smith, Integer dunamancer, Integer chronurgy, Integer graviturgy, Integer homebrew, Integer arcana, Integer death, Integer forge, Integer grave, Integer knowledge, Integer life, Integer light, Integer nature, Integer tempest, Integer trickery, Integer war, Integer trickster, String characters, Integer armorer, Integer peace, Integer twilight, Integer stars, Integer wildfire, Integer glory, Integer watchers, Integer wanderer, Integer swarmkeeper, Integer fathomless, Integer genie, Integer aberrant, Integer clockwork, Integer dao, Integer djinni, Integer efreeti, Integer marid, int mask1, int mask2, int mask3, DefaultConstructorMarker marker) {
        // Each parameter is paired with one bit, in parameter order: bit n of mask1 is the (n+1)th
        // parameter, bit 31 being Integer.MIN_VALUE, then mask2 and mask3 continue the count. For
        // example mask1 = 6 sets bits 1 and 2, so name and level become null while every other
        // argument passes through; the marker argument is never read and only gives this
        // constructor a distinct signature.
        this((mask1 & 1) != 0 ? 0L : _id, (mask1 & 2) != 0 ? null : name, (mask1 & 4) != 0 ? null : level, (mask1 & 8) != 0 ? null : school, (mask1 & 16) != 0 ? null : casting_time, (mask1 & 32) != 0 ? null : range, (mask1 & 64) != 0 ? null : comp, (mask1 & 128) != 0 ? null : duration, (mask1 & 256) != 0 ? null : desc, (mask1 & 512) != 0 ? null : higher_levels, (mask1 & 1024) != 0 ? null : caster, (mask1 & 2048) != 0 ? null : source, (mask1 & 4096) != 0 ? null : ritual, (mask1 & 8192) != 0 ? null : scales, (mask1 & 16384) != 0 ? null : concentration, (mask1 & 32768) != 0 ? null : conquest, (mask1 & 65536) != 0 ? null : devotion, (mask1 & 131072) != 0 ? null : redemption, (mask1 & 262144) != 0 ? null : ancients, (mask1 & 524288) != 0 ? null : crown, (mask1 & 1048576) != 0 ? null : vengeance, (mask1 & 2097152) != 0 ? null : oathbreaker, (mask1 & 4194304) != 0 ? null : gloomstalker, (mask1 & 8388608) != 0 ? null : horizonwalker, (mask1 & 16777216) != 0 ? null : monsterslayer, (mask1 & 33554432) != 0 ? null : archfey, (mask1 & 67108864) != 0 ? null : celestial, (mask1 & 134217728) != 0 ? null : fiend, (mask1 & 268435456) != 0 ? null : oldone, (mask1 & 536870912) != 0 ? null : hexblade, (mask1 & 1073741824) != 0 ? null : undying, (mask1 & Integer.MIN_VALUE) != 0 ? null : favorite, (mask2 & 1) != 0 ? null : eldritch, (mask2 & 2) != 0 ? null : arctic, (mask2 & 4) != 0 ? null : coast, (mask2 & 8) != 0 ? null : desert, (mask2 & 16) != 0 ? null : forest, (mask2 & 32) != 0 ? null : grassland, (mask2 & 64) != 0 ? null : mountain, (mask2 & 128) != 0 ? null : swamp, (mask2 & 256) != 0 ? null : underdark, (mask2 & 512) != 0 ? null : order_domain, (mask2 & 1024) != 0 ? null : circle_of_spores, (mask2 & 2048) != 0 ? null : azorious, (mask2 & 4096) != 0 ? null : boros, (mask2 & 8192) != 0 ? null : dimir, (mask2 & 16384) != 0 ? null : golgari, (mask2 & 32768) != 0 ? null : gruul, (mask2 & 65536) != 0 ? null : izzet, (mask2 & 131072) != 0 ? null : orzhov, (mask2 & 262144) != 0 ? null : rakdos, (mask2 & 524288) != 0 ? null : selesnya, (mask2 & 1048576) != 0 ? null : simic, (mask2 & 2097152) != 0 ? null : bonus, (mask2 & 4194304) != 0 ? null : artificer, (mask2 & 8388608) != 0 ? null : alchemist, (mask2 & 16777216) != 0 ? null : artillerist, (mask2 & 33554432) != 0 ? null : battle_smith, (mask2 & 67108864) != 0 ? null : dunamancer, (mask2 & 134217728) != 0 ? null : chronurgy, (mask2 & 268435456) != 0 ? null : graviturgy, (mask2 & 536870912) != 0 ? null : homebrew, (mask2 & 1073741824) != 0 ? null : arcana, (mask2 & Integer.MIN_VALUE) != 0 ? null : death, (mask3 & 1) != 0 ? null : forge, (mask3 & 2) != 0 ? null : grave, (mask3 & 4) != 0 ? null : knowledge, (mask3 & 8) != 0 ? null : life, (mask3 & 16) != 0 ? null : light, (mask3 & 32) != 0 ? null : nature, (mask3 & 64) != 0 ? null : tempest, (mask3 & 128) != 0 ? null : trickery, (mask3 & 256) != 0 ? null : war, (mask3 & 512) != 0 ? null : trickster, (mask3 & 1024) != 0 ? null : characters, (mask3 & 2048) != 0 ? null : armorer, (mask3 & 4096) != 0 ? null : peace, (mask3 & 8192) != 0 ? null : twilight, (mask3 & 16384) != 0 ? null : stars, (mask3 & 32768) != 0 ? null : wildfire, (mask3 & 65536) != 0 ? null : glory, (mask3 & 131072) != 0 ? null : watchers, (mask3 & 262144) != 0 ? null : wanderer, (mask3 & 524288) != 0 ? null : swarmkeeper, (mask3 & 1048576) != 0 ? null : fathomless, (mask3 & 2097152) != 0 ? null : genie, (mask3 & 4194304) != 0 ? null : aberrant, (mask3 & 8388608) != 0 ? null : clockwork, (mask3 & 16777216) != 0 ? null : dao, (mask3 & 33554432) != 0 ? null : djinni, (mask3 & 67108864) != 0 ? null : efreeti, (mask3 & 134217728) != 0 ? null : marid);
    }

    /**
     * Returns the stored reference as is; null comes back when no name was set.
     */
    public final String getName() {
        return this.name;
    }

    /**
     * Replaces the name with no check, so null or an empty string is accepted; the new value
     * changes the results of equals and hashCode from then on.
     */
    public final void setName(String name) {
        this.name = name;
    }

    /**
     * Returns the boxed value, which may be null; unboxing it into an int without a null check
     * throws NullPointerException.
     */
    public final Integer getLevel() {
        return this.level;
    }

    public final void setLevel(Integer level) {
        this.level = level;
    }

    public final String getSchool() {
        return this.school;
    }

    public final void setSchool(String school) {
        this.school = school;
    }

    /**
     * Reads the casting_time field; the getter name drops the underscore used by the field.
     */
    public final String getCastingTime() {
        return this.casting_time;
    }

    public final void setCastingTime(String casting_time) {
        this.casting_time = casting_time;
    }

    public final String getRange() {
        return this.range;
    }

    public final void setRange(String range) {
        this.range = range;
    }

    public final String getComp() {
        return this.comp;
    }

    public final void setComp(String comp) {
        this.comp = comp;
    }

    public final String getDuration() {
        return this.duration;
    }

    public final void setDuration(String duration) {
        this.duration = duration;
    }

    public final String getDesc() {
        return this.desc;
    }

    public final void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * Reads the higher_levels field; like the other String getters it may return null.
     */
    public final String getHigherLevels() {
        return this.higher_levels;
    }

    public final void setHigherLevels(String higher_levels) {
        this.higher_levels = higher_levels;
    }

    public final String getCaster() {
        return this.caster;
    }

    public final void setCaster(String caster) {
        this.caster = caster;
    }

    /**
     * Returns the primitive _id, so it never returns null; an entry from the no-argument
     * constructor reports 0 until setId is called.
     */
    public final long getId() {
        return this._id;
    }

    /**
     * Changing the id changes equality and the hash, so an entry kept in a hash-based set or map
     * must be removed before this is called and put back afterwards, or later lookups will miss
     * it.
     */
    public final void setId(long id) {
        this._id = id;
    }

    public final String getSource() {
        return this.source;
    }

    public final void setSource(String source) {
        this.source = source;
    }

    public final Integer getRitual() {
        return this.ritual;
    }

    public final void setRitual(Integer ritual) {
        this.ritual = ritual;
    }

    /**
     * Read-only access: with no matching setter, the value fixed at construction stays until a new
     * object is built.
     */
    public final Integer getScales() {
        return this.scales;
    }

    public final Integer getConcentration() {
        return this.concentration;
    }

    public final void setConcentration(Integer concentration) {
        this.concentration = concentration;
    }

    /**
     * Like every getter here, returns the boxed Integer without a default, so callers must handle
     * null themselves.
     */
    public final Integer getConquest() {
        return this.conquest;
    }

    public final Integer getDevotion() {
        return this.devotion;
    }

    public final Integer getRedemption() {
        return this.redemption;
    }

    public final Integer getAncients() {
        return this.ancients;
    }

    public final Integer getCrown() {
        return this.crown;
    }

    public final Integer getVengeance() {
        return this.vengeance;
    }

    public final Integer getOathbreaker() {
        return this.oathbreaker;
    }

    public final Integer getGloomstalker() {
        return this.gloomstalker;
    }

    public final Integer getHorizonwalker() {
        return this.horizonwalker;
    }

    public final Integer getMonsterslayer() {
        return this.monsterslayer;
    }

    public final Integer getArchfey() {
        return this.archfey;
    }

    public final Integer getCelestial() {
        return this.celestial;
    }

    public final Integer getFiend() {
        return this.fiend;
    }

    public final Integer getOldone() {
        return this.oldone;
    }

    public final Integer getHexblade() {
        return this.hexblade;
    }

    public final Integer getUndying() {
        return this.undying;
    }

    /**
     * Nullable like the other flags; a caller comparing it with a number should use equals or
     * check for null first, since unboxing null throws.
     */
    public final Integer getFavorite() {
        return this.favorite;
    }

    /**
     * One of the few flag setters in the first part of the class; it stores the argument
     * unchanged, so values other than 0 or 1, and null, are all kept.
     */
    public final void setFavorite(Integer favorite) {
        this.favorite = favorite;
    }

    /**
     * Reads eldritch, which has a setter just below, unlike the run of getter-only fields that
     * follows it up to simic.
     */
    public final Integer getEldritch() {
        return this.eldritch;
    }

    public final void setEldritch(Integer eldritch) {
        this.eldritch = eldritch;
    }

    public final Integer getArctic() {
        return this.arctic;
    }

    public final Integer getCoast() {
        return this.coast;
    }

    public final Integer getDesert() {
        return this.desert;
    }

    public final Integer getForest() {
        return this.forest;
    }

    public final Integer getGrassland() {
        return this.grassland;
    }

    public final Integer getMountain() {
        return this.mountain;
    }

    public final Integer getSwamp() {
        return this.swamp;
    }

    public final Integer getUnderdark() {
        return this.underdark;
    }

    /**
     * Reads the order_domain field under a camelCase name.
     */
    public final Integer getOrderDomain() {
        return this.order_domain;
    }

    /**
     * Reads the circle_of_spores field; the getter name joins the words into camelCase.
     */
    public final Integer getCircleOfSpores() {
        return this.circle_of_spores;
    }

    public final Integer getAzorious() {
        return this.azorious;
    }

    public final Integer getBoros() {
        return this.boros;
    }

    public final Integer getDimir() {
        return this.dimir;
    }

    public final Integer getGolgari() {
        return this.golgari;
    }

    public final Integer getGruul() {
        return this.gruul;
    }

    public final Integer getIzzet() {
        return this.izzet;
    }

    public final Integer getOrzhov() {
        return this.orzhov;
    }

    public final Integer getRakdos() {
        return this.rakdos;
    }

    public final Integer getSelesnya() {
        return this.selesnya;
    }

    public final Integer getSimic() {
        return this.simic;
    }

    /**
     * Paired with setBonus below, so this value can change after construction, unlike most of its
     * neighbours.
     */
    public final Integer getBonus() {
        return this.bonus;
    }

    public final void setBonus(Integer bonus) {
        this.bonus = bonus;
    }

    public final Integer getArtificer() {
        return this.artificer;
    }

    public final void setArtificer(Integer artificer) {
        this.artificer = artificer;
    }

    public final Integer getAlchemist() {
        return this.alchemist;
    }

    public final Integer getArtillerist() {
        return this.artillerist;
    }

    /**
     * Reads the battle_smith field; there is no setter, so the value comes only from the full
     * constructor.
     */
    public final Integer getBattleSmith() {
        return this.battle_smith;
    }

    public final Integer getDunamancer() {
        return this.dunamancer;
    }

    /**
     * Stores the argument unchanged, null included; chronurgy and graviturgy beside it have no
     * setters.
     */
    public final void setDunamancer(Integer dunamancer) {
        this.dunamancer = dunamancer;
    }

    public final Integer getChronurgy() {
        return this.chronurgy;
    }

    public final Integer getGraviturgy() {
        return this.graviturgy;
    }

    public final Integer getHomebrew() {
        return this.homebrew;
    }

    /**
     * Stores the given value unchanged; no check ties it to any other field.
     */
    public final void setHomebrew(Integer homebrew) {
        this.homebrew = homebrew;
    }

    public final Integer getArcana() {
        return this.arcana;
    }

    public final Integer getDeath() {
        return this.death;
    }

    public final Integer getForge() {
        return this.forge;
    }

    public final Integer getGrave() {
        return this.grave;
    }

    public final Integer getKnowledge() {
        return this.knowledge;
    }

    public final Integer getLife() {
        return this.life;
    }

    public final Integer getLight() {
        return this.light;
    }

    public final Integer getNature() {
        return this.nature;
    }

    public final Integer getTempest() {
        return this.tempest;
    }

    public final Integer getTrickery() {
        return this.trickery;
    }

    public final Integer getWar() {
        return this.war;
    }

    public final Integer getTrickster() {
        return this.trickster;
    }

    public final void setTrickster(Integer trickster) {
        this.trickster = trickster;
    }

    /**
     * Returns the only String field in the later block, or null when none was given.
     */
    public final String getCharacters() {
        return this.characters;
    }

    /**
     * Accepts any String, null included, with no parsing or checks.
     */
    public final void setCharacters(String characters) {
        this.characters = characters;
    }

    public final Integer getArmorer() {
        return this.armorer;
    }

    public final void setArmorer(Integer armorer) {
        this.armorer = armorer;
    }

    public final Integer getPeace() {
        return this.peace;
    }

    public final void setPeace(Integer peace) {
        this.peace = peace;
    }

    public final Integer getTwilight() {
        return this.twilight;
    }

    public final void setTwilight(Integer twilight) {
        this.twilight = twilight;
    }

    /**
     * The only field from armorer on that is read-only; its value can be given only through the
     * full constructor.
     */
    public final Integer getStars() {
        return this.stars;
    }

    public final Integer getWildfire() {
        return this.wildfire;
    }

    public final void setWildfire(Integer wildfire) {
        this.wildfire = wildfire;
    }

    public final Integer getGlory() {
        return this.glory;
    }

    public final void setGlory(Integer glory) {
        this.glory = glory;
    }

    public final Integer getWatchers() {
        return this.watchers;
    }

    public final void setWatchers(Integer watchers) {
        this.watchers = watchers;
    }

    public final Integer getWanderer() {
        return this.wanderer;
    }

    public final void setWanderer(Integer wanderer) {
        this.wanderer = wanderer;
    }

    public final Integer getSwarmkeeper() {
        return this.swarmkeeper;
    }

    public final void setSwarmkeeper(Integer swarmkeeper) {
        this.swarmkeeper = swarmkeeper;
    }

    public final Integer getFathomless() {
        return this.fathomless;
    }

    public final void setFathomless(Integer fathomless) {
        this.fathomless = fathomless;
    }

    public final Integer getGenie() {
        return this.genie;
    }

    public final void setGenie(Integer genie) {
        this.genie = genie;
    }

    public final Integer getAberrant() {
        return this.aberrant;
    }

    public final void setAberrant(Integer aberrant) {
        this.aberrant = aberrant;
    }

    public final Integer getClockwork() {
        return this.clockwork;
    }

    public final void setClockwork(Integer clockwork) {
        this.clockwork = clockwork;
    }

    public final Integer getDao() {
        return this.dao;
    }

    public final void setDao(Integer dao) {
        this.dao = dao;
    }

    public final Integer getDjinni() {
        return this.djinni;
    }

    public final void setDjinni(Integer djinni) {
        this.djinni = djinni;
    }

    public final Integer getEfreeti() {
        return this.efreeti;
    }

    public final void setEfreeti(Integer efreeti) {
        this.efreeti = efreeti;
    }

    public final Integer getMarid() {
        return this.marid;
    }

    /**
     * Last setter; like the others it does nothing but assign, so it never throws.
     */
    public final void setMarid(Integer marid) {
        this.marid = marid;
    }

    /**
     * Prints every field, in declaration order, under its underscored field name, with null shown
     * as the text null.
     */
    @Override
    public String toString() {
        // An empty entry prints as SpellbookEntryBoxModel(_id=0, name=null, level=null, …
        // marid=null); desc is printed in full, so the result can grow as long as the stored text.
        return "SpellbookEntryBoxModel(_id=" + this._id + ", name=" + this.name + ", level=" + this.level + ", school=" + this.school + ", casting_time=" + this.casting_time + ", range=" + this.range + ", comp=" + this.comp + ", duration=" + this.duration + ", desc=" + this.desc + ", higher_levels=" + this.higher_levels + ", caster=" + this.caster + ", source=" + this.source + ", ritual=" + this.ritual + ", scales=" + this.scales + ", concentration=" + this.concentration + ", conquest=" + this.conquest + ", devotion=" + this.devotion + ", redemption=" + this.redemption + ", ancients=" + this.ancients + ", crown=" + this.crown + ", vengeance=" + this.vengeance + ", oathbreaker=" + this.oathbreaker + ", gloomstalker=" + this.gloomstalker + ", horizonwalker=" + this.horizonwalker + ", monsterslayer=" + this.monsterslayer + ", archfey=" + this.archfey + ", celestial=" + this.celestial + ", fiend=" + this.fiend + ", oldone=" + this.oldone + ", hexblade=" + this.hexblade + ", undying=" + this.undying + ", favorite=" + this.favorite + ", eldritch=" + this.eldritch + ", arctic=" + this.arctic + ", coast=" + this.coast + ", desert=" + this.desert + ", forest=" + this.forest + ", grassland=" + this.grassland + ", mountain=" + this.mountain + ", swamp=" + this.swamp + ", underdark=" + this.underdark + ", order_domain=" + this.order_domain + ", circle_of_spores=" + this.circle_of_spores + ", azorious=" + this.azorious + ", boros=" + this.boros + ", dimir=" + this.dimir + ", golgari=" + this.golgari + ", gruul=" + this.gruul + ", izzet=" + this.izzet + ", orzhov=" + this.orzhov + ", rakdos=" + this.rakdos + ", selesnya=" + this.selesnya + ", simic=" + this.simic + ", bonus=" + this.bonus + ", artificer=" + this.artificer + ", alchemist=" + this.alchemist + ", artillerist=" + this.artillerist + ", battle_smith=" + this.battle_smith + ", dunamancer=" + this.dunamancer + ", chronurgy=" + this.chronurgy + ", graviturgy=" + this.graviturgy + ", homebrew=" + this.homebrew + ", arcana=" + this.arcana + ", death=" + this.death + ", forge=" + this.forge + ", grave=" + this.grave + ", knowledge=" + this.knowledge + ", life=" + this.life + ", light=" + this.light + ", nature=" + this.nature + ", tempest=" + this.tempest + ", trickery=" + this.trickery + ", war=" + this.war + ", trickster=" + this.trickster + ", characters=" + this.characters + ", armorer=" + this.armorer + ", peace=" + this.peace + ", twilight=" + this.twilight + ", stars=" + this.stars + ", wildfire=" + this.wildfire + ", glory=" + this.glory + ", watchers=" + this.watchers + ", wanderer=" + this.wanderer + ", swarmkeeper=" + this.swarmkeeper + ", fathomless=" + this.fathomless + ", genie=" + this.genie + ", aberrant=" + this.aberrant + ", clockwork=" + this.clockwork + ", dao=" + this.dao + ", djinni=" + this.djinni + ", efreeti=" + this.efreeti + ", marid=" + this.marid + ")";
    }

    /**
     * Folds all ninety-two fields into one int by multiplying by 31 and adding each field's hash
     * in turn; any two objects that equals calls equal get the same result, since both methods
     * read the same fields.
     */
    @Override
    public int hashCode() {
        // Long.hashCode folds the 64-bit id into 32 bits as (int)(id ^ (id >>> 32)), so an id of 1
        // and an id of 2^32 both give 1.
        int result = Long.hashCode(this._id);
        // A null field adds 0; with _id = 1 and name "a" (String hash 97) this gives 1 × 31 + 97 =
        // 128, and a null level next gives 128 × 31 = 3968. Overflow wraps around silently, which
        // is harmless for a hash.
        result = result * 31 + (this.name == null ? 0 : this.name.hashCode());
        result = result * 31 + (this.level == null ? 0 : this.level.hashCode());
        result = result * 31 + (this.school == null ? 0 : this.school.hashCode());
        result = result * 31 + (this.casting_time == null ? 0 : this.casting_time.hashCode());
        result = result * 31 + (this.range == null ? 0 : this.range.hashCode());
        result = result * 31 + (this.comp == null ? 0 : this.comp.hashCode());
        result = result * 31 + (this.duration == null ? 0 : this.duration.hashCode());
        result = result * 31 + (this.desc == null ? 0 : this.desc.hashCode());
        result = result * 31 + (this.higher_levels == null ? 0 : this.higher_levels.hashCode());
        result = result * 31 + (this.caster == null ? 0 : this.caster.hashCode());
        result = result * 31 + (this.source == null ? 0 : this.source.hashCode());
        result = result * 31 + (this.ritual == null ? 0 : this.ritual.hashCode());
        result = result * 31 + (this.scales == null ? 0 : this.scales.hashCode());
        result = result * 31 + (this.concentration == null ? 0 : this.concentration.hashCode());
        result = result * 31 + (this.conquest == null ? 0 : this.conquest.hashCode());
        result = result * 31 + (this.devotion == null ? 0 : this.devotion.hashCode());
        result = result * 31 + (this.redemption == null ? 0 : this.redemption.hashCode());
        result = result * 31 + (this.ancients == null ? 0 : this.ancients.hashCode());
        result = result * 31 + (this.crown == null ? 0 : this.crown.hashCode());
        result = result * 31 + (this.vengeance == null ? 0 : this.vengeance.hashCode());
        result = result * 31 + (this.oathbreaker == null ? 0 : this.oathbreaker.hashCode());
        result = result * 31 + (this.gloomstalker == null ? 0 : this.gloomstalker.hashCode());
        result = result * 31 + (this.horizonwalker == null ? 0 : this.horizonwalker.hashCode());
        result = result * 31 + (this.monsterslayer == null ? 0 : this.monsterslayer.hashCode());
        result = result * 31 + (this.archfey == null ? 0 : this.archfey.hashCode());
        result = result * 31 + (this.celestial == null ? 0 : this.celestial.hashCode());
        result = result * 31 + (this.fiend == null ? 0 : this.fiend.hashCode());
        result = result * 31 + (this.oldone == null ? 0 : this.oldone.hashCode());
        result = result * 31 + (this.hexblade == null ? 0 : this.hexblade.hashCode());
        result = result * 31 + (this.undying == null ? 0 : this.undying.hashCode());
        // A null flag and a flag of 0 both add 0 here, so they hash alike even though equals tells
        // them apart; that only causes a hash collision, not a wrong answer.
        result = result * 31 + (this.favorite == null ? 0 : this.favorite.hashCode());
        result = result * 31 + (this.eldritch == null ? 0 : this.eldritch.hashCode());
        result = result * 31 + (this.arctic == null ? 0 : this.arctic.hashCode());
        result = result * 31 + (this.coast == null ? 0 : this.coast.hashCode());
        result = result * 31 + (this.desert == null ? 0 : this.desert.hashCode());
        result = result * 31 + (this.forest == null ? 0 : this.forest.hashCode());
        result = result * 31 + (this.grassland == null ? 0 : this.grassland.hashCode());
        result = result * 31 + (this.mountain == null ? 0 : this.mountain.hashCode());
        result = result * 31 + (this.swamp == null ? 0 : this.swamp.hashCode());
        result = result * 31 + (this.underdark == null ? 0 : this.underdark.hashCode());
        result = result * 31 + (this.order_domain == null ? 0 : this.order_domain.hashCode());
        result = result * 31 + (this.circle_of_spores == null ? 0 : this.circle_of_spores.hashCode());
        result = result * 31 + (this.azorious == null ? 0 : this.azorious.hashCode());
        result = result * 31 + (this.boros == null ? 0 : this.boros.hashCode());
        result = result * 31 + (this.dimir == null ? 0 : this.dimir.hashCode());
        result = result * 31 + (this.golgari == null ? 0 : this.golgari.hashCode());
        result = result * 31 + (this.gruul == null ? 0 : this.gruul.hashCode());
        result = result * 31 + (this.izzet == null ? 0 : this.izzet.hashCode());
        result = result * 31 + (this.orzhov == null ? 0 : this.orzhov.hashCode());
        result = result * 31 + (this.rakdos == null ? 0 : this.rakdos.hashCode());
        result = result * 31 + (this.selesnya == null ? 0 : this.selesnya.hashCode());
        result = result * 31 + (this.simic == null ? 0 : this.simic.hashCode());
        result = result * 31 + (this.bonus == null ? 0 : this.bonus.hashCode());
        result = result * 31 + (this.artificer == null ? 0 : this.artificer.hashCode());
        result = result * 31 + (this.alchemist == null ? 0 : this.alchemist.hashCode());
        result = result * 31 + (this.artillerist == null ? 0 : this.artillerist.hashCode());
        result = result * 31 + (this.battle_smith == null ? 0 : this.battle_smith.hashCode());
        result = result * 31 + (this.dunamancer == null ? 0 : this.dunamancer.hashCode());
        result = result * 31 + (this.chronurgy == null ? 0 : this.chronurgy.hashCode());
        result = result * 31 + (this.graviturgy == null ? 0 : this.graviturgy.hashCode());
        result = result * 31 + (this.homebrew == null ? 0 : this.homebrew.hashCode());
        result = result * 31 + (this.arcana == null ? 0 : this.arcana.hashCode());
        result = result * 31 + (this.death == null ? 0 : this.death.hashCode());
        result = result * 31 + (this.forge == null ? 0 : this.forge.hashCode());
        result = result * 31 + (this.grave == null ? 0 : this.grave.hashCode());
        result = result * 31 + (this.knowledge == null ? 0 : this.knowledge.hashCode());
        result = result * 31 + (this.life == null ? 0 : this.life.hashCode());
        result = result * 31 + (this.light == null ? 0 : this.light.hashCode());
        result = result * 31 + (this.nature == null ? 0 : this.nature.hashCode());
        result = result * 31 + (this.tempest == null ? 0 : this.tempest.hashCode());
        result = result * 31 + (this.trickery == null ? 0 : this.trickery.hashCode());
        result = result * 31 + (this.war == null ? 0 : this.war.hashCode());
        result = result * 31 + (this.trickster == null ? 0 : this.trickster.hashCode());
        result = result * 31 + (this.characters == null ? 0 : this.characters.hashCode());
        result = result * 31 + (this.armorer == null ? 0 : this.armorer.hashCode());
        result = result * 31 + (this.peace == null ? 0 : this.peace.hashCode());
        result = result * 31 + (this.twilight == null ? 0 : this.twilight.hashCode());
        result = result * 31 + (this.stars == null ? 0 : this.stars.hashCode());
        result = result * 31 + (this.wildfire == null ? 0 : this.wildfire.hashCode());
        result = result * 31 + (this.glory == null ? 0 : this.glory.hashCode());
        result = result * 31 + (this.watchers == null ? 0 : this.watchers.hashCode());
        result = result * 31 + (this.wanderer == null ? 0 : this.wanderer.hashCode());
        result = result * 31 + (this.swarmkeeper == null ? 0 : this.swarmkeeper.hashCode());
        result = result * 31 + (this.fathomless == null ? 0 : this.fathomless.hashCode());
        result = result * 31 + (this.genie == null ? 0 : this.genie.hashCode());
        result = result * 31 + (this.aberrant == null ? 0 : this.aberrant.hashCode());
        result = result * 31 + (this.clockwork == null ? 0 : this.clockwork.hashCode());
        result = result * 31 + (this.dao == null ? 0 : this.dao.hashCode());
        result = result * 31 + (this.djinni == null ? 0 : this.djinni.hashCode());
        result = result * 31 + (this.efreeti == null ? 0 : this.efreeti.hashCode());
        // After the last field the value has been multiplied by 31 ninety-one times; for an empty
        // entry every step is 0 × 31 + 0, so the result is 0.
        result = result * 31 + (this.marid == null ? 0 : this.marid.hashCode());
        // Reordering the lines above changes the numbers returned but not correctness, as long as
        // every field equals reads is still included.
        return result;
    }

    /**
     * Compares the id and all other fields one by one; two entries with the same content but
     * different ids are not equal.
     */
    @Override
    public boolean equals(Object obj) {
        // Returning early for the same reference skips the ninety-two comparisons below.
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so null returns false here without a separate check;
        // because the class is final, the cast below only ever sees this exact type.
        if (!(obj instanceof SpellbookEntryBoxModel)) {
            return false;
        }
        // The cast is safe after the instanceof check; the local name is used to read the other
        // object's private fields.
        SpellbookEntryBoxModel spellbookEntryBoxModel = (SpellbookEntryBoxModel) obj;
        // The id is compared with == because it is a primitive; every other field goes through
        // Intrinsics.areEqual, which is true when both are null and otherwise calls equals, so
        // Integers compare by value rather than by reference. The && chain stops at the first
        // field that differs.
        return this._id == spellbookEntryBoxModel._id && Intrinsics.areEqual(this.name, spellbookEntryBoxModel.name) && Intrinsics.areEqual(this.level, spellbookEntryBoxModel.level) && Intrinsics.areEqual(this.school, spellbookEntryBoxModel.school) && Intrinsics.areEqual(this.casting_time, spellbookEntryBoxModel.casting_time) && Intrinsics.areEqual(this.range, spellbookEntryBoxModel.range) && Intrinsics.areEqual(this.comp, spellbookEntryBoxModel.comp) && Intrinsics.areEqual(this.duration, spellbookEntryBoxModel.duration) && Intrinsics.areEqual(this.desc, spellbookEntryBoxModel.desc) && Intrinsics.areEqual(this.higher_levels, spellbookEntryBoxModel.higher_levels) && Intrinsics.areEqual(this.caster, spellbookEntryBoxModel.caster) && Intrinsics.areEqual(this.source, spellbookEntryBoxModel.source) && Intrinsics.areEqual(this.ritual, spellbookEntryBoxModel.ritual) && Intrinsics.areEqual(this.scales, spellbookEntryBoxModel.scales) && Intrinsics.areEqual(this.concentration, spellbookEntryBoxModel.concentration) && Intrinsics.areEqual(this.conquest, spellbookEntryBoxModel.conquest) && Intrinsics.areEqual(this.devotion, spellbookEntryBoxModel.devotion) && Intrinsics.areEqual(this.redemption, spellbookEntryBoxModel.redemption) && Intrinsics.areEqual(this.ancients, spellbookEntryBoxModel.ancients) && Intrinsics.areEqual(this.crown, spellbookEntryBoxModel.crown) && Intrinsics.areEqual(this.vengeance, spellbookEntryBoxModel.vengeance) && Intrinsics.areEqual(this.oathbreaker, spellbookEntryBoxModel.oathbreaker) && Intrinsics.areEqual(this.gloomstalker, spellbookEntryBoxModel.gloomstalker) && Intrinsics.areEqual(this.horizonwalker, spellbookEntryBoxModel.horizonwalker) && Intrinsics.areEqual(this.monsterslayer, spellbookEntryBoxModel.monsterslayer) && Intrinsics.areEqual(this.archfey, spellbookEntryBoxModel.archfey) && Intrinsics.areEqual(this.celestial, spellbookEntryBoxModel.celestial) && Intrinsics.areEqual(this.fiend, spellbookEntryBoxModel.fiend) && Intrinsics.areEqual(this.oldone, spellbookEntryBoxModel.oldone) && Intrinsics.areEqual(this.hexblade, spellbookEntryBoxModel.hexblade) && Intrinsics.areEqual(this.undying, spellbookEntryBoxModel.undying) && Intrinsics.areEqual(this.favorite, spellbookEntryBoxModel.favorite) && Intrinsics.areEqual(this.eldritch, spellbookEntryBoxModel.eldritch) && Intrinsics.areEqual(this.arctic, spellbookEntryBoxModel.arctic) && Intrinsics.areEqual(this.coast, spellbookEntryBoxModel.coast) && Intrinsics.areEqual(this.desert, spellbookEntryBoxModel.desert) && Intrinsics.areEqual(this.forest, spellbookEntryBoxModel.forest) && Intrinsics.areEqual(this.grassland, spellbookEntryBoxModel.grassland) && Intrinsics.areEqual(this.mountain, spellbookEntryBoxModel.mountain) && Intrinsics.areEqual(this.swamp, spellbookEntryBoxModel.swamp) && Intrinsics.areEqual(this.underdark, spellbookEntryBoxModel.underdark) && Intrinsics.areEqual(this.order_domain, spellbookEntryBoxModel.order_domain) && Intrinsics.areEqual(this.circle_of_spores, spellbookEntryBoxModel.circle_of_spores) && Intrinsics.areEqual(this.azorious, spellbookEntryBoxModel.azorious) && Intrinsics.areEqual(this.boros, spellbookEntryBoxModel.boros) && Intrinsics.areEqual(this.dimir, spellbookEntryBoxModel.dimir) && Intrinsics.areEqual(this.golgari, spellbookEntryBoxModel.golgari) && Intrinsics.areEqual(this.gruul, spellbookEntryBoxModel.gruul) && Intrinsics.areEqual(this.izzet, spellbookEntryBoxModel.izzet) && Intrinsics.areEqual(this.orzhov, spellbookEntryBoxModel.orzhov) && Intrinsics.areEqual(this.rakdos, spellbookEntryBoxModel.rakdos) && Intrinsics.areEqual(this.selesnya, spellbookEntryBoxModel.selesnya) && Intrinsics.areEqual(this.simic, spellbookEntryBoxModel.simic) && Intrinsics.areEqual(this.bonus, spellbookEntryBoxModel.bonus) && Intrinsics.areEqual(this.artificer, spellbookEntryBoxModel.artificer) && Intrinsics.areEqual(this.alchemist, spellbookEntryBoxModel.alchemist) && Intrinsics.areEqual(this.artillerist, spellbookEntryBoxModel.artillerist) && Intrinsics.areEqual(this.battle_smith, spellbookEntryBoxModel.battle_smith) && Intrinsics.areEqual(this.dunamancer, spellbookEntryBoxModel.dunamancer) && Intrinsics.areEqual(this.chronurgy, spellbookEntryBoxModel.chronurgy) && Intrinsics.areEqual(this.graviturgy, spellbookEntryBoxModel.graviturgy) && Intrinsics.areEqual(this.homebrew, spellbookEntryBoxModel.homebrew) && Intrinsics.areEqual(this.arcana, spellbookEntryBoxModel.arcana) && Intrinsics.areEqual(this.death, spellbookEntryBoxModel.death) && Intrinsics.areEqual(this.forge, spellbookEntryBoxModel.forge) && Intrinsics.areEqual(this.grave, spellbookEntryBoxModel.grave) && Intrinsics.areEqual(this.knowledge, spellbookEntryBoxModel.knowledge) && Intrinsics.areEqual(this.life, spellbookEntryBoxModel.life) && Intrinsics.areEqual(this.light, spellbookEntryBoxModel.light) && Intrinsics.areEqual(this.nature, spellbookEntryBoxModel.nature) && Intrinsics.areEqual(this.tempest, spellbookEntryBoxModel.tempest) && Intrinsics.areEqual(this.trickery, spellbookEntryBoxModel.trickery) && Intrinsics.areEqual(this.war, spellbookEntryBoxModel.war) && Intrinsics.areEqual(this.trickster, spellbookEntryBoxModel.trickster) && Intrinsics.areEqual(this.characters, spellbookEntryBoxModel.characters) && Intrinsics.areEqual(this.armorer, spellbookEntryBoxModel.armorer) && Intrinsics.areEqual(this.peace, spellbookEntryBoxModel.peace) && Intrinsics.areEqual(this.twilight, spellbookEntryBoxModel.twilight) && Intrinsics.areEqual(this.stars, spellbookEntryBoxModel.stars) && Intrinsics.areEqual(this.wildfire, spellbookEntryBoxModel.wildfire) && Intrinsics.areEqual(this.glory, spellbookEntryBoxModel.glory) && Intrinsics.areEqual(this.watchers, spellbookEntryBoxModel.watchers) && Intrinsics.areEqual(this.wanderer, spellbookEntryBoxModel.wanderer) && Intrinsics.areEqual(this.swarmkeeper, spellbookEntryBoxModel.swarmkeeper) && Intrinsics.areEqual(this.fathomless, spellbookEntryBoxModel.fathomless) && Intrinsics.areEqual(this.genie, spellbookEntryBoxModel.genie) && Intrinsics.areEqual(this.aberrant, spellbookEntryBoxModel.aberrant) && Intrinsics.areEqual(this.clockwork, spellbookEntryBoxModel.clockwork) && Intrinsics.areEqual(this.dao, spellbookEntryBoxModel.dao) && Intrinsics.areEqual(this.djinni, spellbookEntryBoxModel.djinni) && Intrinsics.areEqual(this.efreeti, spellbookEntryBoxModel.efreeti) && Intrinsics.areEqual(this.marid, spellbookEntryBoxModel.marid);
    }
}
